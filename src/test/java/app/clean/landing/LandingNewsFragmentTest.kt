/*
 * Checks that LandingNewsFragment asks the configured session for a page, places that page inside
 * its own view, and reports an analytics event. A SessionApi set into ConfigStore records each
 * loadPage request. An EventTracker added to AnalyticsHub collects every event. The helper on the
 * CoolDownViewModel supplies the token whose button text the report must carry. The store is set
 * back to null at the end, so the session does not reach other tests.
 */
package app.clean.landing

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache3.AnalyticsHub
import app.cleanup.helper.BaseCleanupHelper
import app.config.ConfigStore
import app.config.SessionApi
import app.core.text.codec.impl.StringCipher
import app.core.util.EventTracker
import app.download.Callback2
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import lib.security.strings.codec.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingNewsFragmentTest {

    /**
     * Always ready and active, and returns the same fragment for every request while recording the
     * id and key it was asked with.
     */
    private class NewsSession(val page: Fragment) : SessionApi {
        val asked = mutableListOf<Pair<Int, String>>()
        override fun loadPage(id: Int, key: String): Fragment? = page.also { asked += id to key }
        override fun setReadyCallback(listener: Callback2<Boolean>) {}
        override fun isReady() = true
        override val isActive = true
    }

    @Test
    fun theConfiguredNewsPageIsShownAndReported() {
        val news = Fragment(android.R.layout.simple_list_item_1)
        val session = NewsSession(news)
        // Set before the fragment is created, so the page can find this session when it starts.
        ConfigStore.instance.value = session
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        AnalyticsHub.addListener(object : EventTracker {
            override fun trackPage(name: String) {}
            override fun trackEvent(name: String, map: Map<String, String>) { events += name to map }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The button text of token 7 is the value the report is expected to carry.
        ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java).viewModel =
            object : BaseCleanupHelper() { override fun createInfo() = Token(7, "News", buttonText = "landing/news") }
        activity.setContentView(FrameLayout(activity).apply { id = 4244 })
        val page = LandingNewsFragment()
        activity.supportFragmentManager.beginTransaction().add(4244, page).commitNow()
        // Running the child manager's pending transactions attaches the nested news fragment's
        // view before the assertions.
        page.childFragmentManager.executePendingTransactions()

        // The page asks exactly once, for id 0 under the decoded key.
        assertEquals(0 to Strings.decode(byteArrayOf(), 45), session.asked.single())
        // The news fragment's view must be a direct child of the page's root view.
        assertSame(page.requireView(), news.requireView().parent)
        // single fails if the named event was sent zero times or more than once.
        val report = events.single { it.first == Strings.decode(byteArrayOf(), 153) }.second
        assertEquals("landing/news", report[StringCipher.decode(byteArrayOf(), 12)])
        ConfigStore.instance.value = null
    }
}
