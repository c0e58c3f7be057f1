/*
 * Binds MenuItem rows into a RecyclerView. onCreateViewHolder inflates the item layout and wraps
 * it in ViewHolder, whose bind puts the item on the data binding. A throttled click on the row
 * passes the view, its position and its item to itemClickListener.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.mine.databinding.MineItemMenuApkBinding
import app.mine.model.MenuItem
import app.core.util.view.onThrottledClick
import app.ui.base.vm.ViewBindingAdapter

class MineMenuAdapter2 : ViewBindingAdapter<MenuItem>() {

    inner class ViewHolder(view: View) : BindingViewHolder(view) {
        init {
            onThrottledClick(view) { clicked ->
                itemClickListener?.let {
                    // layoutPosition is read when the click happens, so the item is looked up at
                    // the row's current position in getItemList().items.
                    val position = layoutPosition
                    it.onItemClick(clicked, position, getItemList().items[position] as MenuItem)
                }
            }
        }

        /**
         * Only type 0 changes icon visibility; any other type leaves both icons as they already
         * are.
         */
        override fun bind(data: Any?) {
            data as MenuItem
            (binding as MineItemMenuApkBinding).item = data

            // Type 0 replaces the arrow with the god-of-wealth icon
            if (data.type == 0) {
                val drawable = R.drawable.mine_icon_god_of_wealth
                (binding as MineItemMenuApkBinding).arrowIcon.visibility = View.GONE
                (binding as MineItemMenuApkBinding).wealthIcon.visibility = View.VISIBLE
                (binding as MineItemMenuApkBinding).wealthIcon.setImageResource(drawable)
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.mine_item_menu_apk, parent, false)
        return ViewHolder(view)
    }

}
