/*
 * Forwards each load-progress update that WebChromeClient reports into the model's progress
 * LiveData.
 */
package app.web.browser.actions

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val model: WebViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        model.progress.setValue(newProgress)
    }
}
