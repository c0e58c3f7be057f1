/*
 * Tracks whether the current main-frame page load failed, and reports each finished load to
 * subclasses and to an optional listener. hasError is reset to 0 whenever a URL navigation is
 * intercepted and set to 1 by either error callback. That way onPageFinished sees the outcome of
 * the load since the last navigation. Subclasses override onPageLoaded to get that outcome as a
 * Boolean.
 */
package app.web2

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(@JvmField var listener: InterruptHandler?) : WebViewClient() {
    /**
     * Holds 0 or 1 rather than a Boolean; onPageFinished treats any nonzero value as an error.
     */
    @JvmField
    var hasError = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or url skips both the subclass hook and the listener.
        if (view != null && url != null) {
            onPageLoaded(view, url, hasError != 0)
            if (listener != null) {
                listener!!.onPageLoaded(view, url)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest,
                                 error: WebResourceError) {
        // Only main-frame failures mark the page, so a failed subresource such as an image leaves
        // the flag alone.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(),
                    request.url.toString())
            hasError = 1
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        // With a null view or url the navigation is reported as handled (true), so the WebView
        // does not load it itself.
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else {
            true
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    open fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {
    }
}
