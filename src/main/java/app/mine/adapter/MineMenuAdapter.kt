/*
 * Shows the mine screen's menu rows, binding each MenuItem2 into an inflated mine_item_menu
 * layout. When a row is bound, the item's numeric type decides whether it shows a Lottie animation
 * or a static drawable. Clicks are throttled and passed to itemClickListener with the row's
 * position and its item.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.ViewBindingAdapter
import app.core.util.view.onThrottledClick
import com.app.feature.mine.R
import com.app.feature.mine.databinding.MineItemMenuBinding
import app.mine.model.MenuItem2
import com.protect.text.codec.impl.StringDecoder
import guard.strings.runtime.codec.TextDecoder

class MineMenuAdapter : ViewBindingAdapter<MenuItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu, parent, false)
        return MineMenuViewHolder(view)
    }

    inner class MineMenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The click handler is attached once per holder, so it reads layoutPosition when the
            // click happens and uses that same index to look up the item in dataSource().
            itemView.onThrottledClick {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, dataSource().items()[position] as MenuItem2)
                }
            }
        }

        /**
         * Both visibilities are set every time because holders are recycled, and a row that last
         * showed an icon would otherwise keep it visible.
         */
        fun showLottie(lottie: String, imagePath: String) {
            (binding as MineItemMenuBinding).iconView.visibility = View.GONE
            (binding as MineItemMenuBinding).lottieView.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).lottieView.imageAssetsFolder = imagePath
            (binding as MineItemMenuBinding).lottieView.setAnimation(lottie)
        }

        fun showIcon(icon: Int) {
            (binding as MineItemMenuBinding).lottieView.visibility = View.GONE
            (binding as MineItemMenuBinding).iconView.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).iconView.setImageResource(icon)
        }

        override fun bind(item: Any) { item as MenuItem2
            (binding as MineItemMenuBinding).item = item

            // Types 0 and 2 get their animation and image folder from decoder calls, while 1, 3, 4
            // and 5 get fixed drawables. Any other type changes neither view, so the row keeps its
            // earlier state.
            when (item.type) {
                0 -> showLottie(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 239))
                2 -> showLottie(TextDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 153))
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }
    }


}
