package ad.delay.control

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import popup.scenes.manager.PopupScene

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

    private var config: SceneConfig? = null

    /**
     * The popup scene on show, for the pages that read the scene itself (its card and what it found);
     * the host sets it with the scene it picked.
     */
    @get:JvmName("getPopupScene")
    @set:JvmName("setPopupScene")
    lateinit var sceneConfig: PopupScene

    private val reportParams = mutableMapOf<String, String>()

    /** The parameters a scene page reports its events with. */
    fun getReportParams(): Map<String, String> = reportParams

    fun show(info: PopupInfo, config: SceneConfig) {
        popupInfo = info
        this.config = config
    }

    fun getPopupInfo(): PopupInfo = popupInfo!!

    fun getSceneConfig(): SceneConfig = config!!
}
