package app.web2

import android.app.Activity
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/**
 * Takes over a web page once it is shown, and hears of each page it loads.
 */
interface InterruptHandler {
    fun handleInterrupt(owner: LifecycleOwner, activity: Activity, webView: WebView)

    fun onPageLoaded(view: WebView, url: String)
}
