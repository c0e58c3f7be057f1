/* Stand-in for the highlight-guide library that the in-app guide calls under its obfuscated names (not in these
 * sources, not served): a dimmed mask over the activity's content with a hole round the target view, the guide's
 * components placed under the hole, and listeners for its showing, dismissing and taps on the target. Only the
 * members the guide calls; their names are the callers'. */
package lqd.ywlbvr

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** A guide made by its builder (`vfujkq.ooOO0()`): [o0o00o] shows it over an activity, [ooOO0] dismisses it. */
class vfujkq private constructor(private val config: Configuration, private val components: List<Component>) {

    private var mask: FrameLayout? = null

    /** Shows the guide over the activity's content. */
    fun o0o00o(activity: Activity) {
        if (mask != null) return
        val target = config.target ?: return
        val root = activity.window.decorView as ViewGroup
        val hole = RectF()
        val origin = IntArray(2)
        val at = IntArray(2)
        root.getLocationInWindow(origin)
        target.getLocationInWindow(at)
        hole.set(
            (at[0] - origin[0] - config.padding).toFloat(), (at[1] - origin[1] - config.padding).toFloat(),
            (at[0] - origin[0] + target.width + config.padding).toFloat(),
            (at[1] - origin[1] + target.height + config.padding).toFloat()
        )
        val view = MaskView(activity, hole)
        val inflater = LayoutInflater.from(activity)
        components.forEach { component ->
            val child = component.view(inflater)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = hole.left.toInt()
            params.topMargin = hole.bottom.toInt()
            view.addView(child, params)
        }
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
        config.visibilityListener?.onShown()
    }

    /** Dismisses the guide. */
    fun ooOO0() {
        val view = mask ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mask = null
        config.visibilityListener?.onDismiss()
    }

    private inner class MaskView(context: Context, private val hole: RectF) : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0))
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawRoundRect(hole, config.corner.toFloat(), config.corner.toFloat(), paint)
            paint.xfermode = null
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return true
            if (hole.contains(event.x, event.y)) {
                config.targetListener?.onTargetClick(config.target!!)
            } else if (config.o0o00o) {
                ooOO0()
            }
            // Touches outside the hole reach the page only when the guide lets them
            return !config.outsideTouchable
        }
    }

    /** A view that the guide places under the highlighted target. */
    interface Component {
        fun view(inflater: LayoutInflater): View
    }

    interface OnVisibilityChangedListener {
        fun onShown()

        fun onDismiss()
    }

    interface OnTargetClickListener {
        fun onTargetClick(target: View)
    }

    class Configuration {
        var target: View? = null
        var alpha = 255
        var corner = 0
        var padding = 0
        var outsideTouchable = true
        var visibilityListener: OnVisibilityChangedListener? = null
        var targetListener: OnTargetClickListener? = null

        /** Whether a tap on the mask outside the hole dismisses the guide. */
        @JvmField
        var o0o00o = true
    }

    companion object {
        /** A new builder. */
        fun ooOO0() = Builder()
    }

    class Builder {
        @JvmField
        val oOoOo = Configuration()
        private val components = ArrayList<Component>()

        /** The view to highlight. */
        fun oOO00oo0(view: View) = apply { oOoOo.target = view }

        /** The mask's alpha, 0..255. */
        fun o0o00o(alpha: Int) = apply { oOoOo.alpha = alpha }

        /** The corner radius of the hole, in pixels. */
        fun o0oooOo0(px: Int) = apply { oOoOo.corner = px }

        /** The space between the target and the edge of the hole, in pixels. */
        fun o0OoOoO(px: Int) = apply { oOoOo.padding = px }

        /** Whether touches outside the hole pass to the page. */
        fun oOoOo(touchable: Boolean) = apply { oOoOo.outsideTouchable = touchable }

        fun ooOO00O(listener: OnVisibilityChangedListener) = apply { oOoOo.visibilityListener = listener }

        fun oo0oo0oo(listener: OnTargetClickListener) = apply { oOoOo.targetListener = listener }

        fun ooOO0(component: Component) = apply { components.add(component) }

        /** Makes the guide. */
        fun oOoo00oO(@Suppress("UNUSED_PARAMETER") activity: Activity) = vfujkq(oOoOo, ArrayList(components))
    }
}
