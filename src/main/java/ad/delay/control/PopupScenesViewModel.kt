package ad.delay.control

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel

/**
 * The popup-scene engine's view model, shared by the scene pages of one activity: the popup on show
 * (its event name, how long its pre-screen stays) and its scene (picture and texts).
 * The host that picks the scene sets them through [show].
 */
class PopupScenesViewModel : ViewModel() {

    class PopupInfo(val popupId: String, val durationSeconds: Int)

    class SceneTexts(
        val title: CharSequence,
        val subtitle: CharSequence,
        val buttonText: CharSequence,
        val enabled: Boolean
    )

    class SceneConfig(@DrawableRes private val imageRes: Int, private val texts: SceneTexts) {
        fun getImageRes(): Int = imageRes

        fun getTexts(): SceneTexts = texts
    }

    private var popupInfo: PopupInfo? = null

    private var sceneConfig: SceneConfig? = null

    fun show(info: PopupInfo, config: SceneConfig) {
        popupInfo = info
        sceneConfig = config
    }

    fun getPopupInfo(): PopupInfo = popupInfo!!

    fun getSceneConfig(): SceneConfig = sceneConfig!!
}
