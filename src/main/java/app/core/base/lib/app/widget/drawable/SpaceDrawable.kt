package app.core.base.lib.app.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** An empty divider of [space] pixels each way: the gap between the recycle bin's grid items. */
class SpaceDrawable(private val space: Int) : Drawable() {
    override fun getIntrinsicWidth() = space
    override fun getIntrinsicHeight() = space
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSPARENT
}
