package app.ui.background.adapter

import android.graphics.drawable.Drawable
import android.view.View

/**
 * ImageCardAdapter 的图片加载监听。
 *
 * 图片加载完成后隐藏加载提示；加载失败时不做处理。
 */
class ImageLoadListener(
    val holder: ImageCardViewHolder
) : o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0oooOo0_2<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0o0O0OO.ooOO00O<Drawable>?,
        dataSource: o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.ooOO0?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        e: o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.oo000ooO.oOO0OO00_2?,
        model: Any?,
        target: o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0o0O0OO.ooOO00O<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
