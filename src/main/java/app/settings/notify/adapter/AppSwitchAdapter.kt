/*
 * Binds each AppSwitchItem to its row through data binding and registers the row's switch as a
 * child click view, so switch taps reach the adapter's child click listener.
 */
package app.settings.notify.adapter

import app.R
import app.base.adapter.BaseDataBindingAdapter
import app.databinding.NotifyAdapterItemAppBinding
import app.model.scan.AppSwitchItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 用于应用提醒的 Adapter
 */
class AppSwitchAdapter : BaseDataBindingAdapter<AppSwitchItem, NotifyAdapterItemAppBinding>(
    R.layout.notify_adapter_item_app
) {

    init {
        addChildClickViewIds(R.id.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<NotifyAdapterItemAppBinding>, item: AppSwitchItem) {

        // A holder without a data binding leaves the row unbound.
        holder.dataBinding?.bind(item)
    }
}
