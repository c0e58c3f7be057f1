/*
 * Fills audio rows from ItemInfo and reports taps on the audio_do view as child clicks.
 */
package app.settings.notify.adapter

import app.R
import app.base.adapter.BaseDataBindingAdapter
import app.databinding.AudioItemBinding
import app.model.scan.ItemInfo
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

internal class AudioAdapter : BaseDataBindingAdapter<ItemInfo, AudioItemBinding>(R.layout.audio_adapter_item) {
    init {
        addChildClickViewIds(R.id.audio_do)
    }

    override fun convert(holder: BaseDataBindingHolder<AudioItemBinding>, item: ItemInfo) {
        holder.dataBinding?.let { binding ->
            binding.iconView.setImageResource(item.index)
            // The name goes into sizeView and the path into durationView, each converted with
            // toString().
            binding.sizeView.text = item.name.toString()
            binding.durationView.text = item.path.toString()
        }
    }
}
