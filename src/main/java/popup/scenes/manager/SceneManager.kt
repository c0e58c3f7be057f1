/*
 * Keeps one process-wide registry of popup scenes, keyed by each scene's descriptor index and
 * filled with a fixed set of scenes when the instance is built. Registering reads the scene's
 * lazily created descriptor, so createScene runs at registration. Registering again under an index
 * already present replaces that scene but keeps the entry's original iteration position.
 */
package popup.scenes.manager

import app.popup.manager.model.ApkUselessPopupScenes
import app.popup.manager.model.AppInstallPopupScenes
import app.popup.manager.model.AppRemovePopupTask
import app.popup.manager.model.BatteryLevelPopup
import app.popup.manager.model.CatonPopupScenes
import com.app.scenes.impl.ui.popup.manager.model.ExpressAdPopupScenes
import app.popup.manager.model.HighlightPopup
import app.popup.manager.model.PhoneSpeedPopupScenes
import app.popup.manager.model.PowerReminderScenes
import app.popup.manager.model.QQCleanPopupScenes
import app.popup.manager.model.RechargeOutPopupScenes
import app.popup.manager.model.TaskListPopup
import app.popup.manager.model.WechatCleanPopupScenes
import app.popup.manager.model.WifiConnectPopup
import app.popup.manager.model.WifiDisconnectPopupScene
import oOO0OO00.ooOO0.oooO0Oo

class SceneManager private constructor() {

    /**
     * 已经注册的 场景以及场景弹窗信息
     */
    val scenesById: MutableMap<Int, PopupScene> by lazy(::LinkedHashMap)

    lateinit var host: oooO0Oo


    companion object {
        /**
         * Built on first access; default lazy mode synchronizes, so only one instance is created.
         */
        val instance: SceneManager by lazy { SceneManager() }
    }

    /**
     * This order becomes the iteration order used by checkScenes.
     */
    init {
        // 将场景信息注册进去
        register(WifiDisconnectPopupScene())
        register(BatteryLevelPopup())
        register(CatonPopupScenes())
        register(PhoneSpeedPopupScenes())
        register(PowerReminderScenes())
        register(ExpressAdPopupScenes())
        register(TaskListPopup())
        register(RechargeOutPopupScenes())
        register(WechatCleanPopupScenes())
        register(QQCleanPopupScenes())
        register(WifiConnectPopup())
        register(ApkUselessPopupScenes())
        register(AppInstallPopupScenes())
        register(AppRemovePopupTask())
        register(HighlightPopup())
    }


    fun register(scene: PopupScene) {
        val index = scene
            .scene
            .index
        scenesById[index] = scene
    }

    /**
     * Returns null when no scene uses that index.
     */
    fun getSceneById(id: Int): PopupScene? = scenesById[id]

}
