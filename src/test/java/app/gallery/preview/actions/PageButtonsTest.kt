/*
 * Builds the pager activity and swaps in a layout manager that records smooth-scroll targets
 * instead of scrolling. It then clicks the next and previous listeners, starting from position 1.
 * The test checks the position, the scroll trigger and each requested target.
 */
package app.gallery.preview.actions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.pager.control.PagerController

/** The photo pager's next/previous buttons: each asks the photo list to scroll to the photo it turns to. */
@RunWith(RobolectricTestRunner::class)
class PageButtonsTest {
    private val pager = Robolectric.buildActivity(PagerController::class.java).setup().get()
    private val scrolledTo = ArrayList<Int>()

    init {
        // The override keeps the list from really scrolling and records each target. This lets the
        // test see every request, even when the position does not change.
        pager.binding().recyclerView.layoutManager = object : LinearLayoutManager(pager, RecyclerView.HORIZONTAL, false) {
            override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State?, position: Int) {
                scrolledTo += position
            }
        }
    }

    @Test
    fun theButtonsTurnThePageAndThePreviousButtonStopsAtTheFirstPhoto() {
        pager.currentPosition = 1
        val next = NextPageClickListener(pager)
        val prev = PrevPageClickListener(pager)

        next.onClick(pager.binding().recyclerView)
        assertEquals(2, pager.currentPosition)
        assertEquals(PagerController.Trigger.BUTTON, pager.scrollTrigger)

        prev.onClick(pager.binding().recyclerView)
        // Three presses starting from 2 go to 1, then to 0. At 0 the position stays 0, yet a
        // scroll to 0 is still asked for, which gives the trailing 0 below.
        prev.onClick(pager.binding().recyclerView)
        prev.onClick(pager.binding().recyclerView)

        assertEquals(listOf(2, 1, 0, 0), scrolledTo)
        assertEquals(0, pager.currentPosition)
    }
}
