/*
 * Defines a popup scene around a shared list of AppInfo tasks. getOverlay builds three Commands
 * that each pause 700 ms, and the second first runs queryTasks on a background dispatcher.
 * checkShow runs checkUselessApk off the caller's thread, while isAvailable reads the tasks list,
 * which may be null. findScene creates the PelsaLinScenesFragment shown for this scene.
 */
package app.popup.manager.model

import app.download.BiAction
import app.guard.text.codec.TextDecoder
import app.itemstore.model.AppInfo
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import app.pelsalin.scenes.PelsaLinScenesFragment
import core.guard.strings.codec.StringDecoder
import core.ui.base.BaseFragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.invoke
import popup.scenes.manager.PopupScene

class ApkUselessPopupScenes : PopupScene() {

    /**
     * Starts as null, so every reader must handle null; AtomicReference lets a background
     * coroutine publish a list that other threads then read.
     */
    @JvmField
    val tasks = AtomicReference<List<AppInfo>>()


    /**
     * Builds a new group on each call; each Command body returns true after its 700 ms delay.
     */
    override fun getOverlay(): ItemGroup {
        return ItemGroup(
            TextDecoder.decode(byteArrayOf(), 234),
            "",
            mutableListOf<Command>().apply {
                add(
                    Command(
                        StringDecoder.decode(byteArrayOf(), 26)
                    ) {
                        delay(700L)
                        return@Command true
                    }
                )
                add(
                    Command(
                        StringDecoder.decode(byteArrayOf(), 151)
                    ) {
                        // The invoke extension is withContext, so this command suspends until
                        // queryTasks finishes on the Default pool, and only then starts its delay.
                        Dispatchers.Default {
                            queryTasks()
                        }

                        delay(700L)
                        return@Command true
                    }
                )
                add(
                    Command(
                        TextDecoder.decode(byteArrayOf(), 102)
                    ) {
                        delay(700L)
                        return@Command true
                    }
                )
            }
        )
    }

    fun getTasks(): List<AppInfo>? {
        return tasks.get()
    }

    /**
     * Builds a new fragment on each call and passes dismissCallback through unchanged.
     */
    override fun findScene(dismissCallback: BiAction<BaseFragment, Boolean>): BaseFragment {
        return PelsaLinScenesFragment().apply {
            this.dismissCallback = dismissCallback
        }
    }

    override fun createScene(): ItemDescriptor {
        return ItemDescriptor(
            1,
            StringDecoder.decode(byteArrayOf(), 4),
            TextDecoder.decode(byteArrayOf(), 197),
            "",
            StringDecoder.decode(byteArrayOf(), 133),
            StringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 39),
            StringDecoder.decode(byteArrayOf(), 232),
            ""
        ).apply {
            index = 18
        }
    }

    /**
     * Runs checkUselessApk on Dispatchers.Default and returns its Boolean to the caller's context.
     */
    override suspend fun checkShow(descriptor: Any?): Boolean {
        return Dispatchers.Default {
            checkUselessApk()
        }
    }

    // Available once at least three tasks have been collected
    override fun isAvailable(descriptor: Any?): Boolean {
        // A null list counts as size 0, so this returns false; two tasks also give false, and
        // three give true.
        return (getTasks()?.size ?: 0) >= 3
    }
}
