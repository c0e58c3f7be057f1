/*
 * Handles a tap on a wallpaper detail row: it logs, reads the holder's position from the adapter
 * at tap time, and passes view and position to the adapter's listener.
 */
package app.ui.background.adapter

import android.view.View
import app.cache.kv.TagLogger

class ItemClickListener(
    private val adapter: WallpaperDetailAdapter,
    private val holder: ItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        TagLogger.getInstance().log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 239))
        val position = adapter.getPosition(holder)
        adapter.listener.onItemClick(v!!, position)
    }
}
