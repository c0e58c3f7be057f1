/*
 * Toggles a download in the shared SelectionStore on click, then has the owning adapter rebind
 * that row to show the change.
 */
package app.cleanup.adapter

import android.view.View
import app.download.DownloadInfo
import app.selection.SelectionStore

class ItemCheckListener(
    private val holder: CleanupItemDelegate,
    private val item: DownloadInfo,
) : View.OnClickListener {

    override fun onClick(v: View) {
        SelectionStore.get().toggleItem(item)
        holder.outer.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
