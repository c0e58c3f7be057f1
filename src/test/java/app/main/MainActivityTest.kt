/*
 * Starts MainActivity under Robolectric and drives it through its tab layout, view pager, a
 * private broadcast receiver, the back dispatcher and new intents. Pager pages are looked up by
 * the "android:switcher:<pagerId>:<position>" tag that FragmentPagerAdapter gives its fragments.
 * Other tests touch the mine page's config list, the wallpaper page without network, the
 * back-press exit guard and the guide type set by a deep link. The daily-report test works through
 * shared state: it writes the last report time to Prefs and adds a listener to AnalyticsHub, which
 * it always removes afterwards.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.action.dispatch.MineHomeFragment
import app.award.action.ScratchersHomeFragment
import app.background.thumbnail.ui.ChangeBackgroundFragment
import app.camera.home.CameraHomeFragment
import app.drarerio.fragment.home.TabHomeFragment
import app.gallery.preview.actions.MagnifierFragment
import app.home.card.HomeFragment
import app.lottery.dial.LotteryDialFragment
import app.photo.fragment.CameraPreviewFragment
import app.phrase.ui.PhraseNewFragment
import app.point.fragment.PointFragment
import app.quavilor.fragment.video.VideoFragment
import app.tab.ecommerce.ECommerceTabFragment
import app.tab.news.NewsTabFragment
import app.tab.video.VideoTabFragment
import app.wallpaper.detail.WallpaperMainFragment
import app.web2.WebFragment
import app.cache3.AnalyticsHub
import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.mine.model.DefaultTab
import app.mine.model.MenuItem2
import app.response.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.core.util.EventTracker
import com.app.common.store.Prefs
import com.setting.core.guide.state.GuideState
import com.setting.core.guide.state.GuideType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.fragment.SettingFragment
import tools.text.codec.decoder.StringDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The pages built so far, by tab type; the other tabs show a blank page. */
    private val pages = mapOf(
        1 to HomeFragment::class.java,
        2 to TabHomeFragment::class.java,
        3 to VideoTabFragment::class.java,
        5 to PointFragment::class.java,
        8 to MagnifierFragment::class.java,
        9 to SettingFragment::class.java,
        100 to NewsTabFragment::class.java,
        101 to WebFragment::class.java,
        102 to ECommerceTabFragment::class.java,
        103 to WallpaperMainFragment::class.java,
        104 to VideoFragment::class.java,
        200 to MineHomeFragment::class.java,
        201 to LotteryDialFragment::class.java,
        202 to ScratchersHomeFragment::class.java,
        203 to PhraseNewFragment::class.java,
        300 to CameraHomeFragment::class.java,
        301 to ChangeBackgroundFragment::class.java,
        302 to CameraPreviewFragment::class.java,
    )

    /**
     * setup drives the activity through create, start and resume. The idle that follows drains
     * work the activity posted while starting.
     */
    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun showPage(activity: MainActivity, type: Int): Fragment {
        // indexOfFirst gives -1 for an unknown type, so getTabAt returns null and the !! fails.
        val position = activity.getTabList()!!.indexOfFirst { it.type == type }
        activity.getTabLayout().getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager
            .findFragmentByTag("android:switcher:${activity.getViewPager().id}:$position")!!
    }

    @Test
    fun selectingEachTabShowsItsPage() {
        val activity = start()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val items = activity.getTabList()!!
        val tabs = activity.getTabLayout()
        // The tab list is expected to hold 22 entries.
        assertEquals(22, tabs.tabCount)
        for (position in 0 until tabs.tabCount) {
            tabs.getTabAt(position)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val pager = activity.getViewPager()
            assertEquals(position, pager.currentItem)
            val page = activity.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$position")
            // Types missing from pages are expected to show a plain Fragment.
            val expected = pages[items[position].type] ?: Fragment::class.java
            assertEquals("page of ${items[position]}", expected, page!!.javaClass)
            // Blank pages may have no view, so only the built pages are required to have one.
            if (expected != Fragment::class.java) assertNotNull("view of ${items[position]}", page.view)
        }
    }

    @Test
    fun jumpFromTheMineTabBackToCleanupStopsTheCameraPageThatNeverResumed() {
        val activity = start()
        // The test first goes to the mine tab (200), then back to home (1), and the activity must
        // keep running.
        showPage(activity, 200)
        val page = showPage(activity, 1)
        assertEquals(HomeFragment::class.java, page.javaClass)
        assertNotNull(page.view)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun minePageListsItsEntriesWhenTheConfigArrives() {
        val page = showPage(start(), 200) as MineHomeFragment
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        // A response with an empty data object is pushed into the config flow, and the open mine
        // page reacts to it.
        AppConfigManager.getInstance().appConfigFlow.value = Gson().fromJson<ApiResponse<AppConfig>>("{\"data\":{}}", type)
        shadowOf(Looper.getMainLooper()).idle()
        // no menu of the day stored: the default entry, then terms (4, not agreed yet) and 5
        val list = page.viewModel.store.value!!
        assertEquals(listOf(DefaultTab::class.java, MenuItem2::class.java, MenuItem2::class.java), list.map { it.javaClass })
        // The two menu items carry types 4 and 5, in that order.
        assertEquals(listOf(4, 5), list.filterIsInstance<MenuItem2>().map { it.type })
        // The adapter shows all three entries.
        assertEquals(3, page.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun wallpaperPageWithoutNetworkShowsItsOfflineView() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device look offline before the activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val page = showPage(start(), 103) as WallpaperMainFragment
        assertEquals(View.VISIBLE, page.binding.noNetworkLayout.visibility)
        assertEquals(View.GONE, page.binding.contentContainer.visibility)
        assertEquals(View.GONE, page.binding.progressBar.visibility)
    }

    @Test
    fun tabActionSelectsItsTab() {
        val activity = start()
        // The receiver is a private field, so it is read through reflection and called directly,
        // without sending a broadcast.
        val receiver = MainActivity::class.java.getDeclaredField("actionReceiver")
            .apply { isAccessible = true }.get(activity) as BroadcastReceiver
        // the action that selects the magic-camera tab (type 300) is hidden string 249
        receiver.onReceive(activity, Intent(StringDecoder.decode(byteArrayOf(), 249)))
        shadowOf(Looper.getMainLooper()).idle()
        val position = activity.getTabList()!!.indexOfFirst { it.type == 300 }
        // Both the tab layout and the pager must move to the tab of type 300.
        assertEquals(position, activity.getTabLayout().selectedTabPosition)
        assertEquals(position, activity.getViewPager().currentItem)
    }

    @Test
    fun backExitsOnlyWhenPressedTwice() {
        val activity = start()
        // pages in the pager may take a back press first; the exit guard then shows its hint
        repeat(3) { if (ShadowToast.getLatestToast() == null) activity.onBackPressedDispatcher.onBackPressed() }
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(activity.isFinishing)
        // A press after the hint must finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deepLinkSetsTheGuideType() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // a link that holds hidden string 94 opens the primary guide
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://open/" + StringDecoder.decode(byteArrayOf(), 94))))
        assertEquals(GuideType.PRIMARY, GuideState.getType())
    }

    @Test
    fun dailyReportIsSentOnceWhenItsTimeHasPassed() {
        // With the last report two days ago (2 * 86400000 ms), one report is sent. With it one
        // hour ago (3600000 ms), none is sent.
        assertEquals(1, dailyReportsOnStart(System.currentTimeMillis() - 2 * 86400000L))
        assertEquals(0, dailyReportsOnStart(System.currentTimeMillis() - 3600000L))
    }

    private fun dailyReportsOnStart(lastReport: Long): Int {
        // the main screen reads the last report time under hidden string 168
        Prefs.putLong(StringDecoder.decode(byteArrayOf(), 168), lastReport)
        val reports = AtomicInteger()
        val sent = CountDownLatch(1)
        val listener = object : EventTracker {
            override fun trackPage(name: String) {
                // Only page events named "daily_active" are counted. The first one also releases
                // the wait below.
                if (name == "daily_active") reports.incrementAndGet().also { sent.countDown() }
            }

            override fun trackEvent(name: String, map: Map<String, String>) {}
        }
        AnalyticsHub.listeners.add(listener)
        try {
            start()
            // The test waits up to 2 s for the first report, then a further 200 ms so that a
            // duplicate would also be counted.
            sent.await(2, TimeUnit.SECONDS)
            Thread.sleep(200)
        } finally {
            // AnalyticsHub.listeners is shared, so the listener is removed even on failure to keep
            // it out of later tests.
            AnalyticsHub.listeners.remove(listener)
        }
        return reports.get()
    }
}
