/*
 * Checks the news channel page's load-and-retry path. With the registry's config pointing the news
 * source at the string from index 248, the channel request fails. The page then shows its empty
 * view, hides the loading view, adds no tabs and shows a toast. Clearing the source and tapping
 * retry hides the empty view and fills the tab bar with one tab per channel. The registry is
 * shared, so restore() posts an empty resource back after the test.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.Registry
import app.core.feature.news.databinding.NewsMultiBinding
import app.download.Resource
import app.session.model.AppConfig
import app.testing.idleUntil
import app.widget.view.ScalingTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class ChannelListObserverTest {

    @After
    fun restore() {
        Registry.instance.listeners.setValue(Resource(1, ""))
    }

    @Test
    fun channelsThatFailToLoadLeaveTheEmptyViewAndRetryLoadsThemIntoTheTabs() {
        // news source hidden string 248 is the 360 feed, whose service has a hidden base URL: its channels fail
        val config = AppConfig("other").apply { newsSrc = StringDecoder.decode(byteArrayOf(), 248) }
        Registry.instance.listeners.setValue(Resource(0, "", config))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the built but not yet created activity, before setup inflates
        // anything, so the page's Material views can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val page = NewsMultiFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as NewsMultiBinding
        // The failure arrives asynchronously, so the main looper is idled until the empty view
        // appears rather than once.
        idleUntil { binding.emptyState.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.emptyState.emptyView.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(0, binding.tabLayout.tabCount)
        assertEquals(StringDecoder.decode(byteArrayOf(), 160), ShadowToast.getTextOfLatestToast())

        // back on the default (Baidu) source, the retry button loads the channels: one labelled tab each
        config.newsSrc = null
        binding.emptyState.singleButton.performClick()
        // The retry tap hides the empty view at once, before any channel has loaded.
        assertEquals(View.GONE, binding.emptyState.emptyView.visibility)
        idleUntil { binding.tabLayout.tabCount > 0 }
        // Each channel gets one tab, and the first tab's custom ScalingTextView shows that
        // channel's key.
        assertEquals(page.adapter().channels!!.size, binding.tabLayout.tabCount)
        val label = binding.tabLayout.getTabAt(0)!!.customView as ScalingTextView
        assertEquals(page.adapter().channels!![0].key, label.text.toString())
        assertEquals(View.GONE, binding.loadingView.visibility)
    }
}
