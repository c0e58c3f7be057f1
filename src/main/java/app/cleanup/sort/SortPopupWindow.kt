/*
 * Shows a fixed-width popup that lists sort choices as ScreenState rows. The constructor inflates
 * the popup layout and registers a SortAdapter in a TaskAdapter, keyed by item class. It then sets
 * up a vertical list before the content view is set. A row click passes the tapped ScreenState to
 * a SortItemClickListener that holds this window, and touches are first offered to a
 * PopupTouchListener built the same way. Each row's look depends only on the item's key and its
 * active flag.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.list.TaskAdapter
import app.context.AppContext
import app.ui.base.vm.ViewBindingAdapter
import app.cleanup.binding.R
import app.cleanup.binding.databinding.CleanupSortItemBinding
import app.model.ScreenState
import app.core.common.base.di.holder.AppComponentHolder

class SortPopupWindow(var context: Context) :
    PopupWindow(context) {
    /**
     * Routes items to holders by their class; ScreenState rows go to the SortAdapter registered in
     * init.
     */
    val adapter = TaskAdapter()
    var recyclerView: RecyclerView? = null
    var label = ""

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.cleanup_sort_pop_window, null
        )
        recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
        val sortAdapter = SortAdapter()
        sortAdapter.itemClickListener = SortItemClickListener(this)
        adapter.register(ScreenState::class.java, sortAdapter)
        val list = recyclerView
        // findViewById gives null if the layout lacks the id; the list then gets no layout manager
        // or adapter, so no rows appear.
        if (list != null) {
            val layoutManager = LinearLayoutManager(list.getContext())
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            list.setLayoutManager(layoutManager)
            list.setAdapter(adapter)
        }
        setContentView(view)
        // popup width is 136dp
        setWidth((136 * (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density) + 0.5f).toInt())
        // A ColorDrawable with no color set gives the popup a transparent background.
        setBackgroundDrawable(ColorDrawable())
        setOutsideTouchable(true)
        setFocusable(true)
        setTouchInterceptor(PopupTouchListener(this))
    }

    class SortAdapter : ViewBindingAdapter<ScreenState>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view: View = inflater.inflate(R.layout.cleanup_sort_item, parent, false)
            return SortItemHolder(view)
        }

        inner class SortItemHolder(itemView: View) : BindingViewHolder(itemView) {
            init {
                itemView.setOnClickListener { v: View ->
                    if (itemClickListener != null) {
                        // The layout position indexes the adapter's item list, so the listener
                        // gets the item that the tapped row shows at click time.
                        val position = getLayoutPosition()
                        val config: ScreenState = getAdapter().getItems()[position] as ScreenState
                        itemClickListener!!.onItemClick(v, position, config)
                    }
                }
            }

            override fun bind(item: Any) {
                (binding as CleanupSortItemBinding).titleView.text = (item as ScreenState).key
                // Active rows get the highlight color and a visible icon. Other rows use
                // INVISIBLE, not GONE, so the icon keeps its space and the titles stay aligned.
                if (item.active) {
                    (binding as CleanupSortItemBinding).titleView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContext.resources(), R.color.cleanup_junk_health, null
                        )
                    )
                    (binding as CleanupSortItemBinding).iconView.visibility = View.VISIBLE
                } else {
                    (binding as CleanupSortItemBinding).titleView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContext.resources(), R.color.cleanup_subtitle, null
                        )
                    )
                    (binding as CleanupSortItemBinding).iconView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
