package app.ui.background.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.RequestListener as o0oooOo0_2
import com.bumptech.glide.request.target.Target as ooOO00O

class ImageLoadListener2(val holder: ShowImageHolder) : o0oooOo0_2<Drawable> {

    override fun ooOO0(
        e: o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.oo000ooO.oOO0OO00_2?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun oOoo00oO(
        resource: Drawable?,
        model: Any?,
        target: ooOO00O<Drawable>?,
        dataSource: o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.ooOO0?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingView.visibility = View.GONE
        return false
    }
}
