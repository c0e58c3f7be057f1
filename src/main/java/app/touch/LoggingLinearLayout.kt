/*
 * Logs the touch actions this layout receives and claims the main gesture actions as handled,
 * leaving the others to LinearLayout. Log tags and messages come from lookups by index, and the
 * constructors only forward to LinearLayout.
 */
package app.touch

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

import core.text.codec.bytes.lookup.ByteStringLookup
import tools.text.codec.decoder.StringDecoder

class LoggingLinearLayout : LinearLayout {
    /**
     * Used when the view is created in code; inflation from layout XML goes through the attrs
     * constructor below.
     */
    constructor(context: Context?) : super(context)

    /**
     * Logs down, move, up, cancel and outside actions and consumes them.
     * Any other action is handled by LinearLayout.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which matches no branch and goes to the else case.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    ByteStringLookup.lookup(byteArrayOf(), 215),
                    ByteStringLookup.lookup(byteArrayOf(), 112)
                )
            }

            MotionEvent.ACTION_MOVE -> {
                // event cannot be null here, since this branch needs a non-null action; the
                // message carries the x and y coordinates.
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 165),
                    ByteStringLookup.lookup(byteArrayOf(), 126)
                            + event!!.x
                            + ByteStringLookup.lookup(byteArrayOf(), 77)
                            + event.y
                )
            }

            MotionEvent.ACTION_UP -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 78),
                    ByteStringLookup.lookup(byteArrayOf(), 167)
                )
            }

            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 198),
                    ByteStringLookup.lookup(byteArrayOf(), 210)
                )
            }

            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 22),
                    ByteStringLookup.lookup(byteArrayOf(), 116)
                )
            }

            else -> return super.onTouchEvent(event)
        }
        // Returning true after ACTION_DOWN keeps the later events of the gesture coming to this
        // view.
        return true
    }

    /**
     * Only forwards to LinearLayout, so behaviour is unchanged.
     */
    override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallow)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
