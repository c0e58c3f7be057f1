/*
 * Covers ActionDialog's two entry points. presentDialog looks up an ad loaded for a placement key;
 * when one is cached it shows the ad in the given container and reports START then LOADED. For a
 * key with no placement it reports ERROR and adds nothing. showChoices is expected to throw before
 * showing anything. A CallbackAdapter turns the ad dialog's events into calls on a CallbackHolder,
 * by kind. The PlacementListRule supplies the placement list that the lookups read.
 */
package app.dialog.action

import ad.placement.loader.PlacementListRule
import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.AppContextHolder
import ads.nativeplaque.view.NativeAdData
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.dialog.AdDialogFragment
import app.download.Resource
import app.net.request.ParamList
import app.net.request.Request2
import app.net.request.TypedName
import app.page.view.TimeoutCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class ActionDialogTest {

    /**
     * The rule's placements LiveData is where the lookups find which placement serves a key.
     */
    @get:Rule
    val placementList = PlacementListRule()

    /**
     * A single activity per test instance hosts the containers and provides the fragment manager.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun anAdSlotShowsThePlacementsLoadedAdAndHandsOnItsEvents() {
        val placement = TypedName("result_ad", "native", "result_ad")
        // Publishes one placement so that the key result_ad has a source.
        placementList.placements.setValue(Resource(0, null, ParamList(listOf(placement))))
        val ad = AdParam("gdt", "native", "code-2", "result_ad", hashMapOf())
        // The native content goes into the shared map under the ad's id before the load is
        // announced.
        AppContextHolder.getInstance().nativeDataMap[ad.adId] = NativeAdData(null, ad).apply {
            mTitle = "Title"
            mImageList.add("https://example.invalid/result.png")
        }
        // Announces the load for the placement so the ad is ready when presentDialog asks for it.
        TimeoutCallback(placement).onAdLoaded(ad)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val events = mutableListOf<AdConfigHolder>()

        ActionDialog.presentDialog("result_ad", container, activity) { events += it }
        assertEquals(listOf(AdConfigHolder.START, AdConfigHolder.LOADED), events)
        assertEquals(1, container.childCount)

        // a key no placement serves ends in an error, the container stays empty
        val other = FrameLayout(activity)
        ActionDialog.presentDialog("exit_ad", other, activity) { events += it }
        assertEquals(AdConfigHolder.ERROR, events.last())
        assertEquals(0, other.childCount)
    }

    /** Without the opt-out provider's "restricted" answer the ad dialog's tag (inline XOR-chained, hidden) stops it. */
    @Test
    fun theChoiceDialogStopsAtItsHiddenTagAndTheAdDialogsEventsReachTheListenerByKind() {
        val events = mutableListOf<AdConfigHolder>()
        // The call fails before any listener event fires or any fragment is added, as the two
        // checks after it confirm.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            ActionDialog.showChoices("reward_ad", activity.supportFragmentManager) { events += it }
        }
        assertTrue(events.isEmpty())
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdDialogFragment })

        // what the ad dialog would hand on: its events, by kind, through the first commit's EventDispatcher
        val calls = mutableListOf<String>()
        val listener = object : CallbackHolder() {
            override fun onStart() { calls += "start" }
            override fun onLoaded() { calls += "loaded" }
            override fun onRefresh() { calls += "refresh" }
            override fun onClick() { calls += "click" }
            override fun onClose() { calls += "close" }
            override fun onError(message: String?) { calls += "error $message" }
            override fun onComplete() { calls += "complete" }
        }
        val request = Request2("reward_ad").apply { mode = 3 }
        val adapter = CallbackAdapter(listener)
        // START and LOADED keep their names, READY is handed on as a close, and ERROR is handed on
        // as an error carrying a fixed message.
        listOf(AdConfigHolder.START, AdConfigHolder.LOADED, AdConfigHolder.READY, AdConfigHolder.ERROR)
            .forEach { adapter.accept(TaggedValue(request, it, "reward_ad")) }
        assertEquals(listOf("start", "loaded", "close", "error " + StringDecoder.decode(byteArrayOf(), 12)), calls)
        assertEquals(3, ActionDialog.counter)
    }
}
