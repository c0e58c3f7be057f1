package app.feed.tabs

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import app.tabs.badge.ChangeObserver
import app.tabs.badge.TabBadgeControllerTest.TabHostActivity
import app.ui.factory2.TabBadgeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu/tab items of the home tab bar, handed to the badge controller as a main screen would (nothing in these
 * sources registers them). Each item's page comes from a hidden route, which ARouter rejects here (the error is
 * undeliverable and ends the process), so the test hands each item the page that the route would give.
 */
@RunWith(RobolectricTestRunner::class)
class MenuItemsTest {

    @Test
    fun enabledItemsShowAsTabsWithTheirIcons() {
        val host = Robolectric.buildActivity(TabHostActivity::class.java).setup().get()
        val routed = listOf(CategoryMenuItem(), OfflineMenuItem(), SettingsMenuItem2(), HelpMenuItem2(),
            NoticeMenuItem(), ShareMenuItem(), AccountMenuItem(), DebugMenuItem2(), SecondaryTab())
        routed.forEach { it.content = Fragment() }
        host.tabs += routed
        val changes = MutableLiveData<Boolean?>()
        changes.observe(host, ChangeObserver<Boolean>(host.controller))
        changes.value = true
        shadowOf(Looper.getMainLooper()).idle()

        // the account item waits for the news ad config's currency switch, the debug item for a tab of the tab SDK
        val icons = (0 until host.tabLayout.tabCount).map { (host.tabLayout.getTabAt(it)!!.customView as TabBadgeView).mResId }
        assertEquals(listOf(app.R.drawable.gcw, app.R.drawable.q84, app.R.drawable.oh8, app.R.drawable.len,
            app.R.drawable.ng4, app.R.drawable.wp4, app.R.drawable.nch), icons)
    }

    @Test
    fun eachItemNamesItsPageAndItsVisibility() {
        val pages = mutableListOf<String>()
        val tracker = object : EventTracker {
            override fun trackPage(name: String) { pages += name }
            override fun trackEvent(name: String, map: Map<String, String>) {}
        }
        AnalyticsHub.listeners.add(tracker)
        try {
            CategoryMenuItem().register()
            NoticeMenuItem().register()
        } finally {
            AnalyticsHub.listeners.remove(tracker)
        }
        assertEquals(listOf("#000093", "#00009F"), pages)
        assertTrue(CategoryMenuItem().isVisible())
        assertFalse(SettingsMenuItem2().isVisible())
    }
}
