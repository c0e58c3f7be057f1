/*
 * Checks that FragmentHostActivity calls onHostStop on the page held in mFragmentHost when the
 * activity stops, and skips that call once the page is hidden. Page counts the calls, and the
 * Robolectric controller drives the activity's lifecycle.
 */
package app.host2

import ad.delay.control.ActionCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.kots.FragmentHost
import app.testing.serveTheActivityServiceUnderItsHiddenName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The fragment host activity (nothing in these sources starts it or gives it a page): it tells its shown page that it stopped. */
@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {

    class Page : Fragment(), ActionCallback {
        var hostStops = 0

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = View(inflater.context)

        override fun onAction() {}

        override fun onHostStop() {
            hostStops++
        }
    }

    @Test
    fun stoppingTheHostTellsItsVisiblePageButNotAHiddenOne() {
        serveTheActivityServiceUnderItsHiddenName()
        val controller = Robolectric.buildActivity(FragmentHostActivity::class.java).setup()
        val activity = controller.get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Set after the page is added, so the host wraps a fragment that the activity's manager
        // already shows.
        activity.mFragmentHost = FragmentHost(page)

        controller.pause().stop()
        assertEquals(1, page.hostStops)

        controller.restart().start().resume()
        // Hidden while the activity is resumed, so the second stop leaves the count at 1.
        activity.supportFragmentManager.beginTransaction().hide(page).commitNow()
        controller.pause().stop()
        assertEquals(1, page.hostStops)
    }
}
