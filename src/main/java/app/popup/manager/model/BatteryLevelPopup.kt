/*
 * Supplies a popup scene: an icon, an ItemDescriptor, and an overlay ItemGroup built from two
 * commands that each pause 700 ms before reporting true. findScene wraps the caller's callback so
 * the type value sent by the created SceneFragment is stored before the result is passed on, so
 * type holds the most recent scene callback's value when getOverlay later reads it.
 */
package app.popup.manager.model

import app.R
import tools.text.codec.decoder.StringDecoder.decode as core
import app.crash.report.ProcessUtils
import app.download.BiAction
import app.download.TriAction
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import app.ui.scene.SceneFragment
import kotlinx.coroutines.delay
import popup.scenes.manager.PopupScene
import setupClickListeners.ui.fragment.BaseFragment
import setupClickListeners.util.Strings.handle

internal class BatteryLevelPopup : PopupScene() {
    /**
     * Starts at 1 and changes only through findScene's callback.
     */
    var type = 1
        private set

    override fun getIconRes(): Int = R.drawable.news_tp__pop_danliangxj
    override fun getOverlay(): ItemGroup {
        val t = mutableListOf<Command>()
        if (type == 2) t.addAll(buildTaskList())
        else t.addAll(buildTaskList())
        return ItemGroup(core(byteArrayOf(), 91), "", t)
    }

    /**
     * Builds a fresh list on each call, so getOverlay never shares Command instances between
     * overlays.
     */
    fun buildTaskList(): MutableList<Command> {
        val tasks = mutableListOf<Command>()
        // The first command flushes via ProcessUtils before its delay; the second only waits.
        tasks.add(Command(core(byteArrayOf(), 10))  {
            ProcessUtils.flush()
            delay(700)
            true
        })
        tasks.add(Command(handle(byteArrayOf(), 53)){
            delay(700)
            true
        })

        return tasks
    }

    override fun findScene(callback: BiAction<BaseFragment, Boolean>): BaseFragment {
        return SceneFragment.Companion.create(object : TriAction<BaseFragment, Boolean, Int> {
            override fun accept(fragment: BaseFragment, result: Boolean, selectedType: Int) {
                // remember the type reported by the scene before forwarding the result
                type = selectedType
                callback.accept(fragment, result)
            }
        })
    }

    override fun createScene(): ItemDescriptor {
        return ItemDescriptor(
            5,
            core(byteArrayOf(), 94),
            core(byteArrayOf(), 75),
            "",
            handle(byteArrayOf(), 244),
            core(byteArrayOf(), 223),
            handle(byteArrayOf(), 84),
            handle(byteArrayOf(), 117),
            handle(byteArrayOf(), 250),
            false,
            512
        ).apply {
            index = 17
            setTooltip("")
        }
    }
}
