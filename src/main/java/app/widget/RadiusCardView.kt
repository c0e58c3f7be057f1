/*
 * Clips a CardView's drawing to a rounded rectangle in which each of the four corners has its own
 * radius. The radii come from XML attributes, read once in the constructor. On each onDraw the
 * shared clip path is rebuilt from the current drawing rectangle and those radii, and the canvas
 * is clipped before CardView draws.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import core.widget.card.radius.R

class RadiusCardView : CardView {

    /**
     * Reused across draws so onDraw allocates no new Path; it is reset before each rebuild.
     */
    val clipPath: Path = Path()

    val topLeftRadius: Float
    val topRightRadius: Float
    val bottomLeftRadius: Float
    val bottomRightRadius: Float

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A corner whose attribute is absent defaults to 0 and stays square; the TypedArray is
     * recycled once all four reads are done.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = ta.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = ta.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = ta.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = ta.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)

        ta.recycle()
    }

    fun getRectF(): RectF {
        val rect = Rect()
        // The drawing rect is the view's size offset by its scroll, e.g. left 0, top 0, right 200,
        // bottom 100 for an unscrolled 200 by 100 view.
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        val rectF = getRectF()
        // x/y radius pairs, clockwise from the top-left corner
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        clipPath.reset()
        // With topLeft 16 and bottomRight 8 the array is 16,16,0,0,8,8,0,0, which gives two
        // rounded corners and two square ones.
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // Clipping comes before super.onDraw so that everything CardView draws stays inside the
        // rounded shape.
        super.onDraw(canvas)
    }

}
