package app.background.adapter

import android.graphics.drawable.Drawable
import app.databinding.changebg.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0o0O0OO.ooOO00O
import o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0oooOo0_2
import o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.oo000ooO.oOO0OO00_2
import o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.ooOO0

class ImageLoadListener(val holder: BaseViewHolder) : o0oooOo0_2<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        dataSource: ooOO0?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ViewIds.item_thumb_tv_loading, false)

        return false
    }

    override fun onLoadFailed(
        e: oOO0OO00_2?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        return false
    }

}
