/*
 * configureWebView sets up a WebView with JavaScript and DOM storage on, a page client and a
 * download listener. The page client gets the interrupt handler only when interruptEnabled is
 * true. A chrome client starts the system file picker. The url set through setPendingUrl is what
 * loadPendingUrl later loads.
 */
package app.web2

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModel

/**
 * State of a web page shared by its host: the url it loads, and the page's pending file chooser,
 * whose result the host activity hands back through [filePathCallback].
 */
class WebViewController : ViewModel() {

    /**
     * This holds at most one pending chooser at a time and is replaced by each new file-chooser
     * request.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    val requestCode = 1

    private var url = ""

    val pendingUrl: String
        get() = url

    fun setPendingUrl(url: String) {
        this.url = url
    }

    fun configureWebView(webView: WebView, name: String, handler: InterruptHandler?, interruptEnabled: Boolean) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : BaseWebViewClient(if (interruptEnabled) handler else null) {}
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams
            ): Boolean {
                // Without an Activity no picker can be started, and returning false leaves the
                // chooser to WebView's default handling.
                val activity = view.context as? Activity ?: return false
                // An earlier chooser still waiting is answered with null before the new callback
                // replaces it, so it is not left unanswered.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                // requestCode, which is 1, tags the result the host activity receives for this
                // picker.
                activity.startActivityForResult(params.createIntent(), requestCode)
                return true
            }
        }
        webView.setDownloadListener(WebDownloadListener())
    }

    fun refresh(webView: WebView) {
        webView.reload()
    }

    fun loadPendingUrl(webView: WebView) {
        webView.loadUrl(url)
    }
}
