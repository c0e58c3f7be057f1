package app.ui.background.adapter

import android.graphics.drawable.Drawable
import android.view.View
import o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0oooOo0_2
import o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0o0O0OO.ooOO00O

class ImageLoadListener2(val holder: ShowImageHolder) : o0oooOo0_2<Drawable> {

    override fun onLoadFailed(
        e: com.bumptech.glide.load.engine.GlideException?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        dataSource: com.bumptech.glide.load.DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingView.visibility = View.GONE
        return false
    }
}
