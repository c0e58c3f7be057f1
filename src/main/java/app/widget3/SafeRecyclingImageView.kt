/*
 * An ImageView that drops its drawable when it leaves the window and puts it back on reattach,
 * unless the drawable is a BitmapDrawable whose bitmap is missing or recycled. Any exception
 * thrown while drawing is logged and the image is cleared instead of being passed on.
 */
package app.widget3

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.framework.base.common.util.log.Logger
import shared.core.util.text.Strings

class SafeRecyclingImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    @JvmField
    var savedDrawable: Drawable? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The reference is kept so it can be restored in onAttachedToWindow.
        savedDrawable = drawable //保存下来
        setImageDrawable(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (savedDrawable != null) {
            //检查bitmap是否可用
            var bitmapNotFineToUse = false
            // Only BitmapDrawable is checked, so any other drawable type is always restored.
            if (savedDrawable is BitmapDrawable) {
                bitmapNotFineToUse = (savedDrawable as BitmapDrawable).bitmap == null ||
                        (savedDrawable as BitmapDrawable).bitmap.isRecycled
            }

            if (!bitmapNotFineToUse)
                setImageDrawable(savedDrawable)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Logger.error(e, Strings.decode(byteArrayOf(), 0))
            setImageDrawable(null)
        }

    }
}
