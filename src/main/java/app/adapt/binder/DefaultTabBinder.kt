/*
 * List adapter that shows DefaultTab items as menu rows inflated from mine_item_menu_apk with data
 * binding. The init block observes tabData with the activity as lifecycle owner and calls
 * notifyDataSetChanged on getItemList() at each emission, ignoring the value.
 */
package app.adapt.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.action.R
import app.databinding.menu.ApkIconMenuItemBinding
import app.list.adapter.BaseItemAdapter
import app.mine.model.DefaultTab

class DefaultTabBinder(
    activity: FragmentActivity,
    tabData: LiveData<*>
) : BaseItemAdapter<DefaultTab, DefaultTabBinder.ViewHolder>() {

    init {
        tabData.observe(activity) {
            getItemList().notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.mine_item_menu_apk, parent, false))

    override fun bindItem(holder: ViewHolder, item: DefaultTab) {
        holder.binding.setMenuItem(item)
        // Runs the binding at once instead of on the next frame, so the row shows this item as
        // soon as it is bound.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ApkIconMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
}
