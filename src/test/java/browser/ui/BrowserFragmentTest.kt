package browser.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.ConfigStore
import app.config.Registry
import app.core.feature.news.R
import app.core.feature.news.databinding.NewsMultiBinding
import app.download.Resource
import app.main.module.dazibao.databinding.VideoFragmentBinding
import app.module.news.databinding.impl.FragmentContainerBinding
import app.news.databinding.PinWidgetFeature
import app.news.feed.ui.NewsTTFragment
import app.news.multi.NewsMultiFragment
import app.quavilor.fragment.video.VideoFragment
import app.session.model.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class BrowserFragmentTest {
    private val installed = ConfigStore.instance.value

    @After
    fun restore() {
        // the registry and the store are shared: later pages find no config again
        Registry.instance.listeners.setValue(Resource(1, ""))
        ConfigStore.instance.value = installed
    }

    // The video page asks the installed session for its news page (index 2): the browser page
    private fun browserOfTheVideoPage(): BrowserFragment {
        ConfigStore.instance.value = PinWidgetFeature()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val video = VideoFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, video).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return video.childFragmentManager.findFragmentById(
            video.getBinding<VideoFragmentBinding>().fragmentContainer.id) as BrowserFragment
    }

    @Test
    fun videoPageShowsTheMultiChannelNewsWhenTheConfigArrives() {
        val browser = browserOfTheVideoPage()
        assertEquals(View.VISIBLE, (browser.binding as FragmentContainerBinding).loadingView.visibility)
        // a config whose app id is not the content SDK's one selects the channel pages
        Registry.instance.listeners.setValue(Resource(0, "", AppConfig("other")))
        shadowOf(Looper.getMainLooper()).idle()
        val page = browser.webModel as NewsMultiFragment
        assertTrue(page.isAdded)
        assertEquals(View.GONE, (browser.binding as FragmentContainerBinding).loadingView.visibility)
        val multi = page.binding as NewsMultiBinding
        assertTrue(multi.tabLayout.tabCount > 0)
        assertEquals(View.GONE, multi.loadingView.visibility)
    }

    @Test
    fun withTheContentSdksAppIdTheNewsPageStartsTheSdkAndShowsItsNewsWidget() {
        val browser = browserOfTheVideoPage()
        // the content SDK's app id is hidden string 142
        Registry.instance.listeners.setValue(Resource(0, "", AppConfig(StringDecoder.decode(byteArrayOf(), 142))))
        shadowOf(Looper.getMainLooper()).idle()
        val page = browser.webModel as NewsTTFragment
        assertEquals(View.VISIBLE, page.binding.newsContainer.visibility)
        assertEquals(View.GONE, page.binding.emptyView.visibility)
        assertNotNull(page.childFragmentManager.findFragmentById(R.id.container_layout))
    }
}
