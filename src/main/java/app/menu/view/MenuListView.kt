/*
 * Menu view over a list. createView delegates to createRootView, and bindData casts the data to
 * TypedItem, shows or hides the title by its name, and hands the items to a fresh adapter from
 * createAdapter on the RecyclerView.
 */
package app.menu.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage4.TypedItem
import app.widget.adapter.TaskAdapter

/**
 * 支持列表的菜单视图基类
 */
abstract class MenuListView(context: Context) : BaseMenuView<TypedItem>(
    context,

) {

    @JvmField
    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * 项适配器
     */
    @JvmField
    var itemAdapter: MenuItemAdapter? = null

    /**
     * 获取 RecyclerView 实例
     */
    abstract fun getRecyclerView(): RecyclerView?

    /**
     * 获取标题视图（可选）
     */
    open fun getTitleView(): android.widget.TextView? = null

    /**
     * 创建根视图
     */
    abstract fun createRootView(): View

    abstract fun createAdapter(): TaskAdapter?

    /**
     * 覆写父类的 createView 方法
     */
    override fun createView(context: Context): View {
        return createRootView()
    }

    /**
     * 绑定数据到视图
     */
    open fun bindData(context: Context, data: Any) {
        // The cast throws ClassCastException for anything that is not a TypedItem.
        val typedItem = data as TypedItem

        // 绑定标题
        getTitleView()?.apply {
            if (typedItem.name.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = typedItem.name
            }
        }
        getRecyclerView()?.apply {
            // A new adapter is requested on each bind; when createAdapter returns null, the
            // RecyclerView keeps its current adapter.
            val taskAdapter = createAdapter()
            if (taskAdapter == null) {
                return@apply
            }
            // items must be non-null here, or the assertion throws.
            taskAdapter.setItems(typedItem.items!!)
            adapter = taskAdapter
            adapter?.notifyDataSetChanged()
        }

    }

    fun setScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        this.scrollListener = scrollListener
    }

    /**
     * 设置适配器
     */
    fun setItemAdapter(adapter: MenuItemAdapter) {
        this.itemAdapter = adapter
    }
}
