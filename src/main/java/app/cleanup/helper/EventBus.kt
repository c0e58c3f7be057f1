package app.cleanup.helper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import antivirus.scenes.model.AntivirusScenes
import antivirus.scenes.model.AppInfo
import antivirus.scenes.model.AppManagerFeature
import antivirus.scenes.model.BoostSceneItem
import antivirus.scenes.model.CameraCheckScene
import antivirus.scenes.model.CoolingFeature
import antivirus.scenes.model.GarbageCleaningFunction
import antivirus.scenes.model.NetworkSpeedScenes
import antivirus.scenes.model.NewsViewModel
import antivirus.scenes.model.PhoneSpeedScenes
import antivirus.scenes.model.PromptPage
import antivirus.scenes.model.QqCacheCleanScene
import antivirus.scenes.model.ShortVideoCleanScenes
import antivirus.scenes.model.SpeedSceneProvider
import antivirus.scenes.model.SpeedSceneTaskConfig
import antivirus.scenes.model.UninstallCleanScenes
import antivirus.scenes.model.WechatCacheCleanScene
import antivirus.scenes.model.WechatCleanScene
import app.antivirus.sceneslib.manager.scenes.model.QQCleanScenes

/** The clean-up scenes by id: each scene registers here and is opened by its id. */
class EventBus {
    @Suppress("UNCHECKED_CAST")
    private val map = LinkedHashMapFactory() as LinkedHashMap<Int, BaseCleanupHelper>

    init {
        // Every scene under the id its own info gives
        register(PhoneSpeedScenes())
        register(CoolingFeature())
        register(NetworkSpeedScenes())
        register(CameraCheckScene())
        register(UninstallCleanScenes())
        register(GarbageCleaningFunction())
        register(PromptPage())
        register(AppInfo())
        register(BoostSceneItem())
        register(AppManagerFeature())
        register(WechatCleanScene())
        register(NewsViewModel())
        register(AntivirusScenes())
        register(ShortVideoCleanScenes())
        register(QQCleanScenes())
        register(SpeedSceneTaskConfig())
        register(SpeedSceneProvider())
        register(WechatCacheCleanScene {})
        register(QqCacheCleanScene())
    }

    fun register(helper: BaseCleanupHelper) = register(helper.getOrCreateInfo().id, helper)

    fun register(id: Int, helper: BaseCleanupHelper) {
        map[id] = helper
    }

    /** The scene registered under [id], if there is one. */
    fun helperFor(id: Int): BaseCleanupHelper? = map[id]

    fun findHelper(id: Int): BaseCleanupHelper? = helperFor(id)

    /** The registered scenes by id. */
    fun getMap(): Map<Int, BaseCleanupHelper> = map

    /** Whether no scene is registered. */
    fun isEmpty(): Boolean = map.isEmpty()

    /** The ids of the registered scenes, in the order they were registered. */
    fun ids(): List<Int> = map.keys.toList()

    /** Opens the scene registered under [id], if there is one. */
    fun request(activity: FragmentActivity, id: Int) {
        map[id]?.onActionClicked(activity)
    }

    /** Opens the scene registered under [id] from [context], if there is one. */
    fun postNow(context: Context, id: Int) {
        map[id]?.onActionClicked(context)
    }

    /** [postNow] under the name the cache report header's action calls it. */
    fun dispatch(context: Context, id: Int) = postNow(context, id)

    /** [postNow] under the name the junk detail page's clean button calls it. */
    fun start(context: Context, id: Int) = postNow(context, id)

    /** [postNow] under the name the one-key clean result page calls it. */
    fun openForAction(context: Context, id: Int) = postNow(context, id)

    companion object {
        private val default by lazy { SceneFactory() as EventBus }

        @JvmStatic
        fun getInstance(): EventBus = default

        @JvmStatic
        fun instance(): EventBus = default
    }
}
