/*
 * Turns WebView navigation callbacks into updates on a shared WebViewModel and decides where links
 * open. Page start and finish toggle loading, finishing also publishes the title, and a main-frame
 * error clears pageLoaded. Links with either of two prefixes stay in the WebView and become
 * currentUrl; all others go to an external activity.
 */
package app.web.browser.actions

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.keyboard.AppContextHolder
import app.config.DefaultTagLogger
import app.logging.log

class BrowserWebViewClient(private val state: WebViewModel) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        DefaultTagLogger.log(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 22),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23)
        )
        // Setting pageLoaded to true at each start resets a failure that onReceivedError flagged
        // for an earlier page.
        state.loading.setValue(true)
        state.pageLoaded.setValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        DefaultTagLogger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224)
        )
        state.loading.setValue(false)
        if (view != null) {
            state.title.setValue(view.title)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // WebResourceError's errorCode and description exist only from API 23, so below that level
        // the log entry is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DefaultTagLogger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 254),
                "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 93)}${error?.errorCode} ${error?.description}"
            )
        }

        // Failures of subresources such as images or iframes leave pageLoaded untouched; only the
        // main document marks the page as not loaded.
        if (request?.isForMainFrame == true) {
            state.pageLoaded.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        DefaultTagLogger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 147),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 165) + url
        )
        if (view != null && url != null) {
            // Matching URLs stay in the WebView; any other one is handed to an external activity.
            return if (url.startsWith(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 50)) ||
                url.startsWith(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 230))
            ) {
                state.currentUrl = url
                super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val intent = Intent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 209), Uri.parse(url))
                    // NEW_TASK lets the activity start from a context that need not be an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContextHolder.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true stops the WebView from loading the URL itself, even when no
                // activity could be started and the exception was only printed.
                true
            }
        } else {
            // A null view or URL is left to the default handling.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
