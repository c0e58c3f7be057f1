/*
 * Shows list rows in a RecyclerView, each with an icon, a title and a subtitle that are chosen by
 * the item's type. The delegate inflates the row layout and wraps it in a holder. The holder sets
 * its click listener once, when it is created. After that, bind only swaps the view contents, so a
 * recycled holder keeps working for whatever item it holds.
 */
package app.core.feature.cleanup.ui.point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.TypedValue2
import app.core.feature.cleanup.R
import app.core.feature.cleanup.databinding.CleanupItemBinding
import app.ui.base.vm.ViewBindingAdapter
import app.core.util.view.onThrottledClick

class CleanupItemDelegate : ViewBindingAdapter<TypedValue2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView can attach the row itself. Only the root view
        // is kept; the holder reaches the binding through its base class.
        val itemView = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout.cleanup_item_point, parent, false).root
        return CleanupItemHolder(itemView)
    }

    /**
     * The holder is inner so that the click handler can reach the enclosing adapter's
     * itemClickListener and items.
     */
    inner class CleanupItemHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            val actionButton = (binding as CleanupItemBinding).actionButton
            actionButton.onThrottledClick { view ->
                itemClickListener?.let {
                    // The position is read at tap time rather than at bind time, so a recycled
                    // holder reports its current row. The item is then looked up from
                    // adapter.items at that index. If no itemClickListener is set, a tap does
                    // nothing.
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as TypedValue2)
                }
            }
        }

        /**
         * The type is compared against five strings that are computed at each bind. The first
         * match wins. A type that matches none of them leaves the views showing what the previous
         * bind set, because there is no else branch.
         */
        override fun bind(item: Any) {
            // Icon, title and subtitle depend on the point's type
            when ((item as TypedValue2).type) {
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 4) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (binding as CleanupItemBinding).title.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 111)
                    (binding as CleanupItemBinding).subtitle.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38)
                }

                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 73) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemBinding).title.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 11)
                    (binding as CleanupItemBinding).subtitle.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 245)
                }

                // This branch uses the same icon as the one above it. The two differ only in their
                // title and subtitle text.
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 97) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemBinding).title.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 3)
                    (binding as CleanupItemBinding).subtitle.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 244)
                }

                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (binding as CleanupItemBinding).title.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 19)
                    (binding as CleanupItemBinding).subtitle.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 239)
                }

                // This is the last branch checked, so a type that matches nothing earlier is
                // tested here before falling through unchanged.
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 20) -> {
                    (binding as CleanupItemBinding).icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (binding as CleanupItemBinding).title.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24)
                    (binding as CleanupItemBinding).subtitle.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 135)
                }
            }
        }
    }
}
