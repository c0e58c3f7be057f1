package app.ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader2.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RemoteImageView : AppCompatImageView {

    /**
     * The URL of the image to load.
     * Used to load the image correctly on demand.
     */
    var imageUrl: String = ""
        set(value) {
            if (field != value) {
                field = value
                this.loadRequested.set(false)
                requestLayout()
            }
        }

    /**
     * If the load of the image for this view was already requested.
     */
    private val loadRequested = AtomicBoolean(false)

    // <editor-fold desc="Constructors">

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    //</editor-fold>

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Gets the size of the view
        val viewWidth = right - left
        val viewHeight = bottom - top

        // If there is a URL set for the image
        // And the load was not requested yet
        if (this.imageUrl.isNotEmpty()
            && this.loadRequested.compareAndSet(false, true)) {

            if(viewWidth <=0 && viewHeight <=0) {
                // The view has no size yet, so a default 360x640 dp size is requested
                val width = (360 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val height = (640 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.getInstance().loadSized(
                    this, this.imageUrl,
                    targetSpace = 0, targetWidth = width, targetHeight = height)
            } else {
                // Find out the "biggest" dimension. Height or width
                val biggestDimension = max(viewWidth, viewHeight)

                ImageLoader.getInstance().loadSized(
                    this, this.imageUrl,
                    targetSpace = 0, targetWidth = biggestDimension, targetHeight = biggestDimension)
            }
        }
    }
}
