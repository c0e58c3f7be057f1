/*
 * Handles a tap on an album in the host's dialog. It reports an event, closes the dialog, and
 * passes the tap on to the provider.
 */
package app.cleanup.dialog

import android.view.View
import app.cache.EventReporter
import app.media.model.Album
import app.ui.base.OnItemClickListener

class ItemClickListener(val outer: ItemClickHost) :
    OnItemClickListener<Album> {
    override fun onItemClick(view: View, position: Int, item: Album) {
        val bucketName = item.bucketName
        val builder = StringBuilder()
        // The reported string is built from the album's bucketName.
        EventReporter.reportError(
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.OooOoo0(byteArrayOf(), 243, builder, bucketName)
        )

        outer.dialog.dismiss()
        // An album with an empty coverPath only closes the dialog. A null provider also skips the
        // forward.
        if (item.coverPath.isNotEmpty()) {
            outer.dialog.provider?.onItemClick(view, position, item)
        }
    }
}
