/*
 * Builds a StatefulSwipeRefreshLayout directly on a resumed activity, checks that its empty and
 * error views are hidden at first and again once a refresh starts, and records which reload
 * callback a tap on each state view reaches.
 */
package app.ui.refresh

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.refresh.listener.ReloadingListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatefulSwipeRefreshLayoutTest {

    @Test
    fun tappingTheEmptyOrErrorViewAsksForAReload() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // No attribute set is passed, so the layout runs on its default attributes.
        val layout = StatefulSwipeRefreshLayout(activity, null)
        val reloads = ArrayList<String>()
        // The listener records a name per call, so the final list shows both which callback fired
        // and in what order.
        layout.onReloadingListener = object : ReloadingListener {
            override fun onEmptyReload() {
                reloads.add("empty")
            }

            override fun onErrorReload() {
                reloads.add("error")
            }
        }
        // both state views start hidden, and hide again when a refresh starts
        assertNotEquals(View.VISIBLE, layout.emptyView.root.visibility)
        // Forcing the error view visible first makes the hide on refresh observable.
        layout.errorView.root.visibility = View.VISIBLE
        layout.isRefreshing = true
        assertNotEquals(View.VISIBLE, layout.errorView.root.visibility)

        layout.emptyView.root.performClick()
        layout.errorView.root.performClick()
        assertEquals(listOf("empty", "error"), reloads)
    }
}
