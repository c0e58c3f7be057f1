package app.web.browser.actions

import android.webkit.WebView
import app.base2.ApiViewModel
import app.lifecycle2.oo00oOo

class WebViewModel : ApiViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Evaluated once when the class is loaded; the result is not kept.
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 71)
        }
    }

    val title = oo00oOo<String?>()
    val loading = oo00oOo<Boolean?>()
    val progress = oo00oOo<Int?>()

    val pageLoaded = oo00oOo<Boolean?>()
    @JvmField var currentUrl: String? = null

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
