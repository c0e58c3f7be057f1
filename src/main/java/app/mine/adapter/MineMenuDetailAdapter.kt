/*
 * Binds TabInfo rows into the mine_item_menu_detail layout and sets each container's height by the
 * item's type. Type 1 rows are sized from 60 and load item.key into the avatar view through Glide,
 * using rounded corners and the avatar drawable as both placeholder and error image. All other
 * types are sized from 48 and load no image.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.ViewBindingAdapter
import com.app.feature.mine.R
import com.app.feature.mine.databinding.MineItemMenuDetailBinding
import app.mine.model.TabInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.framework.core.base.app.component.AppComponentHolder
import com.framework.core.base.app.image.ImageLoader
import com.protect.call.codec.HiddenCalls
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MineMenuDetailAdapter : ViewBindingAdapter<TabInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_detail, parent, false)
        return MineMenuDetailViewHolder(view)
    }

    inner class MineMenuDetailViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bind(item: Any) { item as TabInfo
            (binding as MineItemMenuDetailBinding).item = item

            val layoutParams = (binding as MineItemMenuDetailBinding).container.layoutParams

            if (item.type == 1) {
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // The height is 60 times the returned density, plus 0.5 so that toInt rounds to
                // the nearest pixel. For example, a density of 2.75 gives 165 + 0.5 = 165.5, which
                // becomes 165.
                layoutParams.height = (HiddenCalls.call(byteArrayOf(), 11, resources).density * 60.0f + 0.5f).toInt()
                val request = (Glide.with((binding as MineItemMenuDetailBinding).avatarView) as ImageLoader).load(item.key)
                val avatarIcon = R.drawable.mine_icon_avatar
                val requestBuilder = request.placeholder(avatarIcon).error(avatarIcon)
                val radiusResources = AppComponentHolder.baseAppComponent.context().resources
                // The corner radius uses the same 60 × density value as the row height, so the
                // radius equals the full height of a type 1 row.
                val radius = (HiddenCalls.call(byteArrayOf(), 11, radiusResources).density * 60.0f + 0.5f).toInt()
                val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
                requestBuilder.apply(options).into((binding as MineItemMenuDetailBinding).avatarView)
            } else {
                // The height is set in both branches, so a recycled holder that last showed a type
                // 1 row does not keep the taller height.
                val resources = AppComponentHolder.baseAppComponent.context().resources
                layoutParams.height = (HiddenCalls.call(byteArrayOf(), 11, resources).density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
