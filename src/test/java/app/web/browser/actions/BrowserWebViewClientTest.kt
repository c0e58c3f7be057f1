package app.web.browser.actions

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import app.news.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class BrowserWebViewClientTest {

    private fun open(): NewsActivity {
        // the article page reads its address under hidden string 115
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 115), "https://news.example.com/a.html")
        return Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
    }

    @Test
    fun linksOfTheNewsSitesStayInThePageAndOthersOpenInAnotherApp() {
        val web = open().binding.webView
        val client = shadowOf(web).webViewClient
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the kept sites start with hidden string 50 or 230
        assertFalse(client.shouldOverrideUrlLoading(web, StringDecoder.decode(byteArrayOf(), 50) + "/next.html"))
        assertNull(app.nextStartedActivity)

        val other = "https://shop.example.com/item"
        assertTrue(client.shouldOverrideUrlLoading(web, other))
        val opened = app.nextStartedActivity
        assertEquals(StringDecoder.decode(byteArrayOf(), 209), opened.action)
        assertEquals(Uri.parse(other), opened.data)
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorViewUntilTheNextLoadStarts() {
        val activity = open()
        val web = activity.binding.webView
        val client = shadowOf(web).webViewClient
        val errorView = activity.binding.networkErrorView.emptyView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://news.example.com/a.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        client.onReceivedError(web, request, error)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, errorView.visibility)

        client.onPageStarted(web, "https://news.example.com/a.html", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, errorView.visibility)
    }
}
