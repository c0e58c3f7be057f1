package app.background.adapter

import android.graphics.drawable.Drawable
import app.modules.feature.changebg.R.id as ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.target.Target as ooOO00O
import com.bumptech.glide.request.RequestListener as o0oooOo0_2
import com.bumptech.glide.load.engine.GlideException as oOO0OO00_2
import com.bumptech.glide.load.DataSource as ooOO0

class ImageLoadListener(val holder: BaseViewHolder) : o0oooOo0_2<Drawable> {
    override fun oOoo00oO(
        resource: Drawable?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        dataSource: ooOO0?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ViewIds.item_thumb_tv_loading, false)

        return false
    }

    override fun ooOO0(
        e: oOO0OO00_2?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        return false
    }

}
