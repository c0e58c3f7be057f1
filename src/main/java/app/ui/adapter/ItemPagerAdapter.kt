/*
 * Supplies a pager with one fragment per PageItem, read from the items list, which update replaces
 * wholesale before notifying the pager; count and lookups both read that same list.
 */
package app.ui.adapter

import android.os.Parcelable
import app.ui.defaults.PageItem
import vendor.fragment.core.FragmentManager
import vendor.fragment.core.StatePagerAdapter

class ItemPagerAdapter(fm: FragmentManager) : StatePagerAdapter(fm, 1) {
    @JvmField
    val items: MutableList<PageItem> = ArrayList()

    override fun getCount(): Int
        = items.size

    fun update(items: List<PageItem>?) {
        this.items.clear()
        // A null or empty argument leaves the adapter with zero pages.
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * Throws if the item at this position has no content fragment set.
     */
    override fun getItem(position: Int) = items[position].content!!

    override fun saveState(): Parcelable? {
        return null // Disable state saving
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // do nothing to prevent restoring old states
    }

    override fun getItemPosition(`object`: Any): Int {
        // always refresh fragment displayed views on notifyDataSetChanged()
        return -2
    }
}
