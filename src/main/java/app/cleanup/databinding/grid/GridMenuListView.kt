/*
 * Wraps a RecyclerView whose grid layout manager and optional scroll listener are set at bind
 * time, before the base class binds the data.
 */
package app.cleanup.databinding.grid

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.view.MenuListView
import app.model3.SyncRecord
import app.widget.adapter.TaskAdapter

/** A menu shown as a grid of [spanCount] columns, its items drawn by the set item adapter. */
class GridMenuListView(context: Context, private val spanCount: Int) : MenuListView(context) {

    /**
     * With nested scrolling off, the grid takes no part in a parent's nested scroll.
     */
    override fun createRootView(): View = RecyclerView(context).apply {
        isNestedScrollingEnabled = false
    }

    override fun getRecyclerView(): RecyclerView? = rootView as RecyclerView

    override fun createAdapter(): TaskAdapter? {
        // Without an item adapter there is nothing to register, so no adapter is made.
        // CleanupFragment sets that adapter's click listener before it calls bindData.
        val items = itemAdapter ?: return null
        return TaskAdapter().apply { register(SyncRecord::class.java, items) }
    }

    override fun bindData(context: Context, data: Any) {
        getRecyclerView()?.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            scrollListener?.let { addOnScrollListener(it) }
        }
        super.bindData(context, data)
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        getRecyclerView()?.addItemDecoration(decoration)
    }
}
