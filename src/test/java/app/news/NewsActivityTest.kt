/*
 * Drives NewsActivity under Robolectric. The first test starts the page with a title and URL in
 * the intent, then plays the WebView's callbacks by hand through the shadow's clients. Page start
 * and 40% progress show the bar at 40, and page finish hides it. The second test stores a text
 * scale in the shared settings holder and posts a config to the registry before launching, then
 * reads the WebView's text zoom. The old scale is put back in finally because the holder outlives
 * the test.
 */
package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import app.config.Registry
import app.download.Resource
import lib.ui.animation3.font.SettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @Test
    fun loadsItsUrlAndTheProgressBarFollowsThePage() {
        val url = "https://news.example.com/a.html"
        // the page reads its title and address under hidden strings 122 and 115
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 122), "Title")
            .putExtra(StringDecoder.decode(byteArrayOf(), 115), url)
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The shadow WebView records lastLoadedUrl and keeps the clients the activity installed,
        // so their callbacks can be called without loading a real page.
        val web = shadowOf(binding.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals("Title", binding.title.text.toString())

        web.webViewClient.onPageStarted(binding.webView, url, null)
        web.webChromeClient.onProgressChanged(binding.webView, 40)
        // Idling runs any UI updates the callbacks posted before the bar is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(40, binding.progressBar.progress)

        web.webViewClient.onPageFinished(binding.webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun theWebPageTakesTheTextSizePickedInTheTextSizeDialog() {
        val settings = SettingsHolder.get()
        val kept = settings.scaleStore.getScale()
        // the largest of the three sizes, as the text-size dialog keeps it; the page applies it when the config arrives
        settings.scaleStore.setScale(settings.scaleFor(2))
        Registry.instance.listeners.setValue(Resource(1, ""))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), NewsActivity::class.java)
                .putExtra(StringDecoder.decode(byteArrayOf(), 115), "https://news.example.com/b.html")
            val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
            // textZoom is a percentage: 140 draws text at 1.4 times its normal size.
            assertEquals(140, activity.binding.webView.settings.textZoom)
        } finally {
            settings.scaleStore.setScale(kept)
        }
    }
}
