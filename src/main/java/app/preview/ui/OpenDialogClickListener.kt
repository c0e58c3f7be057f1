/*
 * On a click, reports one event and tracks one page through the shared singletons, then shows the
 * holder's dialog, if one is set, on its support fragment manager under a decoded tag.
 */
package app.preview.ui

import android.view.View
import app.cache.EventReporter
import app.cache3.AnalyticsHub
import app.ui.BindingHolder
import app.util.decode.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class OpenDialogClickListener(private val gallery: BindingHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        EventReporter.instance.reportError(StringDecoder.decode(byteArrayOf(), 78))
        AnalyticsHub.instance.trackPage(ooOO0.oOooO0(byteArrayOf(), 18))
        gallery.dialog?.show(
            gallery.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 10)
        )
    }
}
