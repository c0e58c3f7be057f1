/*
 * Checks the start actions against clean-up scenes 10 and 12, which record the order in which they
 * open. registerScenes puts the scenes on the EventBus singleton and a page tracker on
 * AnalyticsHub. removeScenes takes all of them off again and clears the agreement key, so the next
 * test starts with shared state that is empty and not agreed. The test calls
 * ConditionalStartAction before and after storing an agreement value, then calls StartTaskAction.
 * It expects 10 then 12 to be opened across the three calls, and one page record per call.
 */
package app.splash.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.cache3.AnalyticsHub
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.core.util.EventTracker
import app.security.strings.codec.lookup.ByteStringLookup
import app.store.KvStore
import app.text.secure.codec.bytes.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's queued start actions (`TitleMatchedAction`, `OtherTitleMatchedAction`; it queues them for tabs
 * whose titles hold hidden strings 98/123). The test registers two clean-up scenes under 10 and 12 that record their
 * opening.
 */
@RunWith(RobolectricTestRunner::class)
class StartActionsTest {

    // the privacy agreement is read under hidden key 234
    private val agreedKey = ByteStringLookup.decode(byteArrayOf(), 234)
    /**
     * Scene ids, in the order their onActionClicked ran.
     */
    private val opened = ArrayList<Int>()
    private val pages = ArrayList<String>()
    /**
     * Keeps every tracked page name and ignores events, so pages counts exactly the trackPage
     * calls.
     */
    private val tracker = object : EventTracker {
        override fun trackPage(name: String) {
            pages += name
        }

        override fun trackEvent(name: String, map: Map<String, String>) {}
    }

    /**
     * Each scene reports true from onActionClicked and appends its own id.
     */
    private fun scene(id: Int) = object : BaseCleanupHelper() {
        override fun onActionClicked(context: Context): Boolean {
            opened += id
            return true
        }
    }

    @Before
    fun registerScenes() {
        EventBus.getInstance().register(10, scene(10))
        EventBus.getInstance().register(12, scene(12))
        AnalyticsHub.listeners.add(tracker)
    }

    @After
    fun removeScenes() {
        (EventBus.getInstance().getMap() as MutableMap).keys.removeAll(listOf(10, 12))
        AnalyticsHub.listeners.remove(tracker)
        KvStore.instance.mmkv.removeValueForKey(agreedKey)
    }

    @Test
    fun eachActionTracksTheStartPageAndTheAgreementSceneOpensOnlyBeforeAgreement() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        ConditionalStartAction(activity).invoke()
        // From here on the key holds a value; under the test's name this means agreement has been
        // given for the calls that follow.
        KvStore.instance.mmkv.encode(agreedKey, 1000L)
        ConditionalStartAction(activity).invoke()
        StartTaskAction(activity).invoke()

        assertEquals(listOf(10, 12), opened)
        // Three calls give three identical page names, one per invoke, all equal to the decoded
        // string 155.
        assertEquals(List(3) { StringDecoder.decode(byteArrayOf(), 155) }, pages)
    }
}
