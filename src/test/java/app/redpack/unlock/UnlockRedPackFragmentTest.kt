package app.redpack.unlock

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.download.Callback2
import app.ui.databinding.UlLayoutUnlockRedPackPlusBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.model.AdConfigHolder
import ui.model.TaggedValue
import java.time.Duration

/**
 * The unlock red-pack page. Its opener, `RedPackFragmentFactory`, cannot load (its companion decodes an inline empty
 * array), so the test hosts the page in an activity as the factory's host would and drives its consumers as the
 * factory hands them the ad events.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    private val top = mutableListOf<AdConfigHolder?>()
    private val bottom = mutableListOf<AdConfigHolder?>()

    private fun open(): Pair<AppCompatActivity, UnlockRedPackFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = UnlockRedPackFragment().apply {
            topText = "unlock_top"
            bottomText = "unlock_bottom"
            topAction = Callback2 { top.add(it) }
            bottomAction = Callback2 { bottom.add(it) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun bothSlotsAskForTheirAdAndTheCloseImageClosesTheHost() {
        val (activity, page) = open()
        // no ad request handler is set up here: each slot's request ends with an error event, told to its action
        assertEquals(listOf(AdConfigHolder.ERROR), top)
        assertEquals(listOf(AdConfigHolder.ERROR), bottom)

        // the close image takes taps half a second after the clock's start (throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (page.requireBinding() as UlLayoutUnlockRedPackPlusBinding).closeImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consumersHandTheEventsOnAndCloseOnTheirKinds() {
        val (activity, page) = open()
        top.clear(); bottom.clear()

        // the state consumer tells the bottom action; a shown ad (COLD) turns the page white
        StateConsumer(page).accept(TaggedValue(Unit, AdConfigHolder.COLD, "unlock_bottom"))
        assertEquals(listOf(AdConfigHolder.COLD), bottom)
        val container = (page.requireBinding() as UlLayoutUnlockRedPackPlusBinding).container
        assertEquals(0xFFFFFFFF.toInt(), (container.background as ColorDrawable).color)
        assertFalse(activity.isFinishing)

        // the event consumer's log prefix is decoded inline from an empty array: every event stops there
        val failure = runCatching { EventConsumer(page).accept(TaggedValue(Unit, AdConfigHolder.READY, "unlock_top")) }
        assertTrue(failure.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertEquals(emptyList<AdConfigHolder>(), top)

        // the close action: the top action hears Close and the host closes
        ClickHandler(page).invoke(container)
        assertEquals(listOf(AdConfigHolder.Close), top)
        assertTrue(activity.isFinishing)
    }
}
