package app.news.feed.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.ConfigStore
import app.config.Registry
import app.core.feature.news.R
import app.download.Resource
import app.main.module.dazibao.databinding.VideoFragmentBinding
import app.module.news.databinding.impl.FragmentTtBinding
import app.news.databinding.PinWidgetFeature
import app.quavilor.fragment.video.VideoFragment
import app.session.model.AppConfig
import browser.ui.BrowserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {
    private val installed = ConfigStore.instance.value

    @After
    fun restore() {
        Registry.instance.listeners.setValue(Resource(1, ""))
        ConfigStore.instance.value = installed
    }

    @Test
    fun withTheContentSdksAppIdTheNewsPageStartsTheSdkAndShowsItsNewsWidget() {
        ConfigStore.instance.value = PinWidgetFeature()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val video = VideoFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, video).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = video.childFragmentManager.findFragmentById(
            video.getBinding<VideoFragmentBinding>().fragmentContainer.id) as BrowserFragment
        // the content SDK's app id is hidden string 142
        Registry.instance.listeners.setValue(Resource(0, "", AppConfig(StringDecoder.decode(byteArrayOf(), 142))))
        shadowOf(Looper.getMainLooper()).idle()

        val page = browser.webModel as NewsTTFragment
        assertEquals(View.VISIBLE, page.binding.newsContainer.visibility)
        assertEquals(View.GONE, page.binding.emptyView.visibility)
        assertNotNull(page.childFragmentManager.findFragmentById(R.id.container_layout))
    }
}
