/*
 * Shows ExpressAdManager items as rows with a single text. The delegate inflates the row layout,
 * and its holder writes each item's url into the text view.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.ViewBindingAdapter
import app.home.scenes.R
import app.home.scenes.databinding.WifiDeviceBinding
import app.home.scenes.model.ExpressAdManager

class WifiDeviceDetailDelegate : ViewBindingAdapter<ExpressAdManager>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceDetailViewHolder(view)
    }

    inner class WifiDeviceDetailViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindData(item: Any) {
            // Casts the untyped item, so an item of any other type throws ClassCastException.
            val wifiDevice = item as ExpressAdManager
            val binding = binding as WifiDeviceBinding
            binding.textView.text = wifiDevice.url
        }
    }
}
