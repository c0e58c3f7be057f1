/*
 * Passes the clicked download's destination to the owning adapter's callback when one is set; a
 * null destination throws.
 */
package app.cleanup.adapter

import android.view.View
import app.download.DownloadInfo

class CallbackClickListener(
    private val holder: CleanupItemDelegate,
    private val item: DownloadInfo,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callback = holder.outer.callback
        callback?.invoke(item.destination!!)
    }
}
