/*
 * On click, copies the current tab's records from the RecycledGalleryActivity and calls
 * EventReporter.reportError. It then shows a RecycledConfirmFragment over those records with a
 * MediaDeleteCallback attached.
 */
package app.preview.ui

import android.view.View
import app.data.model.SearchRecord
import app.cache.EventReporter
import app.cleanup.dialog.RecycledConfirmFragment
import app.support.text.codec.core.StringDecoder
import lib.strings.codec.core.TextDecoder
import gallery.recycled.RecycledGalleryActivity

class OpenDialogClickListener2(private val host: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val tabItems = RecycledGalleryActivity.itemsForTab(host)
        EventReporter.reportError(
            TextDecoder.decode(byteArrayOf(), 12)
        )
        val fm = host.supportFragmentManager
        // The dialog and the callback share this single copy, so later changes to the tab's own
        // list do not reach them.
        val bundle = ArrayList<SearchRecord>().apply { addAll(tabItems) }
        val dialog = RecycledConfirmFragment()
        dialog.updateItems(bundle, TextDecoder.decode(byteArrayOf(), 140))
        dialog.setListener(MediaDeleteCallback(bundle))
        dialog.show(
            fm,
            StringDecoder.decode(byteArrayOf(), 62)
        )
    }
}
