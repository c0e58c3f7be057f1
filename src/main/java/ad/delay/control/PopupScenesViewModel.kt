package ad.delay.control

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.download.Callback2
import app.download.Resource
import popup.scenes.manager.PopupScene
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The popup-scene engine's view model, shared by the scene pages of one activity: the popup on show
 * (its event name, how long its pre-screen stays) and its scene (picture and texts).
 * The host that picks the scene sets them through [show].
 */
class PopupScenesViewModel : ViewModel() {

    class PopupInfo(val popupId: String, val durationSeconds: Int) {
        /** The name the scene's pages report their events under. */
        val sceneKey: String get() = popupId

        /** [sceneKey] under the names the event helpers read it. */
        val pageKey: String get() = sceneKey
        val name: String get() = sceneKey
    }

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

    companion object {
        /** The tag the popup-scene pages and helpers start their log lines with. */
        const val TAG = "PopupScenes"

        val logTag: String get() = TAG
    }

    private var info: PopupInfo? = null

    /** Whether the scene's ad is loaded; taken back when the ad is skipped. */
    val adLoadedFlag = AtomicBoolean(false)

    /** The scene's ad, as the host hands it over ([setAd]). */
    private var ad: Any? = null

    fun setAd(ad: Any) {
        this.ad = ad
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getAd(): T = ad as T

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

    /** The same parameters under the name the scene card reads them. */
    fun eventParams(): Map<String, String> = reportParams

    /** What the scene's pages tell the host about their taps. */
    class ActionHandler {
        /** Set once the card's primary (dismiss) button was tapped. */
        val primaryClicked = MutableLiveData<Boolean>()

        fun onPrimaryClick() {
            primaryClicked.value = true
        }
    }

    private val actionHandler = ActionHandler()

    fun actionHandler(): ActionHandler = actionHandler

    fun show(info: PopupInfo, config: SceneConfig) {
        this.info = info
        this.config = config
    }

    fun getPopupInfo(): PopupInfo = info!!

    /** The popup on show, for the pages that read it as a property. */
    @get:JvmName("popupInfoOnShow")
    val popupInfo: PopupInfo
        get() = info!!

    /** The scene's steps as its task page lists them. */
    val pendingObjects = MutableLiveData<List<Any>>()

    /** The index of the step whose state changed last. */
    val popupCount = MutableLiveData<Int>()

    /** Whether the scene's ad is loaded ([Resource.data]), for the task page's status line. */
    val adLoadedEvent = MutableLiveData<Resource<Boolean>>()

    /** [adLoadedEvent] under the name the ad-event helper posts to it. */
    val loadingEvent: MutableLiveData<Resource<Boolean>> get() = adLoadedEvent

    /** The task page's answer to the ad load: takes whether an ad is ready to show. */
    private var adLoadedCallback: Callback2<Boolean?>? = null

    fun updateAdLoadedEvent(callback: Callback2<Boolean?>) {
        adLoadedCallback = callback
    }

    fun getSceneConfig(): SceneConfig = config!!
}
