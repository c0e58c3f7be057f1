/*
 * Holds the observable browser state that BrowserWebViewClient and ProgressChromeClient write:
 * title, loading flag, progress and pageLoaded as LiveData, plus the last URL kept in the WebView.
 */
package app.web.browser.actions

import android.webkit.WebView
import app.base2.ApiViewModel
import androidx.lifecycle.MutableLiveData

class WebViewModel : ApiViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Evaluated once when the class is loaded; the result is not kept.
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 71)
        }
    }

    val title = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean?>()
    val progress = MutableLiveData<Int?>()

    val pageLoaded = MutableLiveData<Boolean?>()
    @JvmField var currentUrl: String? = null

    /**
     * Does not set currentUrl or any LiveData itself.
     */
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
