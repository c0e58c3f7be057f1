/* Stand-in for the H5 draw engine (not served): it lays out the engine's page in the host activity
 * (a web view inside the container `webViewContainer`, with a close control), hands the page's
 * requests to the host's [DrawListener] and keeps the ad results the host returns for the page. */
package lqd.webdraw

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.h5.play.R

class WebDrawManager(private val activity: Activity) {

    interface DrawListener {
        fun onOpenAd(str: String?)

        fun openMsgAd(key: String?, top1: Int, top2: Int, bottom1: Int, bottom2: Int)

        fun closeAd(key: String?)

        fun onIsAdReady(key: String?): Boolean

        fun onEvent(key: String?, params: Map<String?, String?>?)

        fun onDrawClose()
    }

    /** The ad results returned for the page: type, result, key. */
    val adResults = ArrayList<Triple<String, Int, String>>()

    fun openTallaRa(host: Activity, debug: Boolean, listener: DrawListener) {
        val container = FrameLayout(host)
        container.id = R.id.webViewContainer
        container.addView(WebView(host), ViewGroup.LayoutParams(-1, -1))
        val close = TextView(host)
        close.id = R.id.webDrawClose
        close.setText(R.string.h5_draw_close)
        close.setOnClickListener { listener.onDrawClose() }
        container.addView(close, FrameLayout.LayoutParams(-2, -2))
        host.setContentView(container)
    }

    fun returnAdResult(type: String, result: Int, key: String) {
        adResults.add(Triple(type, result, key))
    }
}
