package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A `FrameLayout` with the ability to fix the aspect ratio of the child
 * by scaling it.
 */
class AspectFrameLayout : FrameLayout {

    /**
     * The mode in which we layout the subviews of the aspect ratio frame
     */
    var sizeMode = 0

    // The size the child is measured at; it is scaled to fit the available width.
    var targetWidth = 0
    var targetHeight = 0 // A size <= 0 indicates that the fixed ratio should be ignored
    var childScale = 1f

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)


    fun hasFixedRatio(): Boolean {
        return sizeMode == S_AR_MODE_MASTER_RATIO && targetWidth > 0 && targetHeight > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (hasFixedRatio()) {
            val child: View? = getChildAt(0)
            if (child != null) {
                val width = right - left
                val height = bottom - top
                val contentWidth = width - paddingStart - paddingEnd
                val contentHeight = height - paddingTop - paddingBottom
                val offsetX = (targetWidth - contentWidth) / 2
                val offsetY = (targetHeight - contentHeight) / 2
                // Centers the child, laid out at its target size, within the padded area
                child.scaleX = childScale
                child.scaleY = childScale
                child.layout(
                    paddingStart - offsetX,
                    paddingTop - offsetY,
                    width + offsetX - paddingEnd,
                    height + offsetY - paddingBottom
                )
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (hasFixedRatio()) {
            val parentWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

            // Scale the child so that its target width fills the available width.
            val child: View? = getChildAt(0)
            if(child != null) {
                childScale = (parentWidth - (paddingStart + paddingEnd)).toFloat() / targetWidth
                val rowHeight = paddingTop + (childScale * targetHeight).toInt() + paddingBottom
                setMeasuredDimension(parentWidth, rowHeight)
                child.measure(
                    MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        /**
         * Layout mode in which the child is measured at the target size and scaled
         * to fit the available width.
         */
        const val S_AR_MODE_MASTER_RATIO: Int = 4
    }
}
