/*
 * Defines a popup scene that is shown only for a non-empty string parameter and only when
 * checkApkPackage, run on the IO dispatcher, returns true. The scene supplies a pre-install
 * fragment, a descriptor for display, and an ordered group of three timed commands. Each command
 * returns true after its work and a fixed 700 ms pause.
 */
package app.popup.manager.model

import android.graphics.Color
import app.base.utils.strings.codec.ResourceIds
import app.crash.report.Logger
import app.common.crash.report.ProcessCleaner
import app.download.BiAction
import app.itemstore.model.AppInfo
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import app.scenes.listener.PreInstallFragment
import app.widget.text.style.span.icon.IconFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import shared.ui.fragment.BaseFragment
import shared.util.strings.codec.StringDecoder
import java.util.concurrent.atomic.AtomicReference

class AppInstallPopupScenes : PopupScene() {

    @JvmField
    val popupRef = AtomicReference<AppInfo>()

    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            ResourceIds.decode(byteArrayOf(), 51)
        }
    }

    /**
     * Logs the incoming parameter first. A null, a non-String or an empty string gives false
     * without calling checkApkPackage; otherwise checkApkPackage's result is returned as is.
     */
    override suspend fun checkShow(param: Any?): Boolean {
        Logger.log(StringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 37) + param)
        return when (param) {
            is String -> {
                if (param.isEmpty()) return false
                // Switches to Dispatchers.IO, so checkApkPackage runs off the caller's dispatcher
                // while this coroutine suspends.
                withContext(Dispatchers.IO) {
                    checkApkPackage(
                        this@AppInstallPopupScenes,
                        param
                    )
                }
            }
            else -> false
        }
    }

    /**
     * Builds a new PreInstallFragment on each call and hands it the callback unchanged.
     */
    override fun findScene(findCallback: BiAction<BaseFragment, Boolean>): BaseFragment {
        return PreInstallFragment.newInstance(findCallback)
    }

    override fun createScene(): ItemDescriptor {
        return ItemDescriptor(
            6,
            StringDecoder.decode(byteArrayOf(), 6),
            StringDecoder.decode(byteArrayOf(), 195),
            "",
            StringDecoder.decode(byteArrayOf(), 174),
            ResourceIds.decode(byteArrayOf(), 113),
            IconFactory.create(StringDecoder.decode(byteArrayOf(), 99), emptyArray(), Color.parseColor(ResourceIds.decode(byteArrayOf(), 250))),
            StringDecoder.decode(byteArrayOf(), 180),
            ResourceIds.decode(byteArrayOf(), 110)
        ).apply {
            // The index is set after construction because the constructor shown does not take it.
            index = 20
        }
    }

    /**
     * Builds a new list on each call, and the order of the adds fixes the order of the commands.
     */
    override fun getTaskData(): ItemGroup {
        val commands = mutableListOf<Command>()
        
        commands.add(
            Command(
                ResourceIds.decode(byteArrayOf(), 122),
                action = suspend {
                    // The clean step finishes before the pause starts, so this command takes at
                    // least 700 ms.
                    ProcessCleaner.clean()
                    delay(700)
                    true
                }
            )
        )
        
        commands.add(
            Command(
                ResourceIds.decode(byteArrayOf(), 124),
                action = suspend {
                    // Runs scanInstalledApps on the IO dispatcher and waits for it before the
                    // pause.
                    withContext(Dispatchers.IO) {
                        scanInstalledApps(this@AppInstallPopupScenes)
                    }
                    delay(700)
                    true
                }
            )
        )
        
        commands.add(
            Command(
                StringDecoder.decode(byteArrayOf(), 116),
                action = suspend {
                    // This command only waits and then reports true.
                    delay(700)
                    true
                }
            )
        )
        
        return ItemGroup(
            ResourceIds.decode(byteArrayOf(), 87),
            "",
            commands
        )
    }
}
