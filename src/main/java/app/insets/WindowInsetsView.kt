/*
 * Draws nothing and sizes its height to the top system window inset, so it takes up exactly that
 * much vertical space. onApplyWindowInsets copies the insets into systemInsets the first time a
 * positive top value arrives, then requests a new layout. onMeasure then uses that stored top
 * value as the height. The insets are returned unchanged, not consumed.
 */
package app.insets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import lib.base.android.framework.util.log.Logger
import lib.codec.text.encoding.internal.impl.StringCodec
import lib.util.core.android.ext.helpers.ArrayHelpers
import shared.text.codec.impl.Strings

class WindowInsetsView : View {

    val systemInsets = Rect()

    constructor(c: Context) : this(c, null)
    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)
    constructor(c: Context, a: AttributeSet?, s: Int) : super(c, a, s)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top inset is stored, later insets are ignored, so a later change in the
        // top inset is not picked up.
        if (systemInsets.top > 0)
            return insets

        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        // The log message is built only when level 1 is loggable.
        if (ArrayHelpers.isLoggable(1)) {
            Logger.log(
                StringCodec.decode(byteArrayOf(), 160) + systemInsets +
                    Strings.decode(byteArrayOf(), 92) + this.hashCode() +
                    StringCodec.decode(byteArrayOf(), 255) + insets.isConsumed
            )
        }

        // Before the first layout, measuredHeight is 0. So a top inset of 72 requests a layout,
        // and the next onMeasure sets the height to 72.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    /**
     * Width is the parent's spec size whatever its mode. Height comes only from systemInsets and
     * never from the spec, so it is 0 until insets arrive.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(widthMeasureSpec)

        // The height is the top system window inset.
        this.setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        init {
            Strings.decode(byteArrayOf(), 100)
        }
    }
}
