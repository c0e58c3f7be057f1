/*
 * Click handler for an image card that passes a tap to the adapter's listener along with the
 * item's imageUrl.
 */
package app.ui.background.adapter

import android.view.View
import app.cache.kv.TagLogger
import app.share.model.ShareLink

class ItemTapAction(
    private val adapter: ImageCardAdapter,
    private val holder: ImageCardViewHolder,
    private val item: ShareLink
) : Function1<View, Unit> {
    override fun invoke(itemView: View) {
        val position = adapter.oOoo00oO(holder)
        TagLogger.getInstance().d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 164) + position)
        // A tap is dropped when the position is negative or the link is empty.
        if (position >= 0 && item.link.isNotEmpty()) {
            adapter.listener.onItemClick(itemView, position, item.imageUrl)
        }
    }
}
