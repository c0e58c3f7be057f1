/*
 * Forwards a selected position to the fragment's cleanup callback, when one is set, and logs the
 * index.
 */
package app.gallery.preview.actions

import app.gallery.preview.listener.OnPositionSelectedListener
import app.text.TextDecoder
import app.util.log.Logger

class RecycledConfirmDialog(private val fragment: CleanupItemDelegate) : OnPositionSelectedListener {
    override fun onPositionSelected(i: Int) {
        fragment.cleanupCallback?.selectIndex(i)
        Logger.log(TextDecoder.decode(byteArrayOf(), 5) + i)
    }
}
