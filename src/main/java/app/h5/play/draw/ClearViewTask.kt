/*
 * Runnable that removes every child view from the given WebView when run.
 */
package app.h5.play.draw

import android.webkit.WebView

class ClearViewTask(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
