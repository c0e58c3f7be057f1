/*
 * Handles a click on an album entry by copying its bucket name and bucket id into the bound
 * holder, and choosing one of three decoded titles from the album path.
 */
package app.preview.ui

import android.view.View
import app.ui.base.ListAdapterBase
import app.media.model.Album
import com.strings.runtime.codec.text.StringDecoder
import app.ui.BindingHolder

class ItemSelectCallback(val host: AppSwitchViewHolder) : ListAdapterBase.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, value: Any) {
        val album = value as Album
        val holder: BindingHolder = host.holder
        val bucketName = album.bucketName
        val bucketId = album.bucketId
        // The checks run in order, so a path matching the decoded prefix gets the first title even
        // if hasStoragePrefix would also be true; any other album gets the last title.
        val title = if (album.path.startsWith(StringDecoder.decode(byteArrayOf(), 245))) {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153)
        } else if (album.hasStoragePrefix()) {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 254)
        } else {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247)
        }
        // All three fields are set before refreshAll, so the refresh sees the new album's values
        // together.
        holder.bucketName = bucketName
        holder.title = title
        holder.tabList = bucketId
        holder.refreshAll()
    }
}
