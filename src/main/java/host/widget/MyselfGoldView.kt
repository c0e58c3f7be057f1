/*
 * A ConstraintLayout that inflates a title text and a gold-amount text, tints both with one color
 * read from XML attributes, and animates the gold amount. setGoldNum looks for a LifecycleOwner on
 * this view or its ancestors and uses it to build a GoldTransition. The transition runs from the
 * ProgressTracker's current progress to that progress plus num. The tracker is then given num, so
 * its value is read before it is overwritten.
 */
package host.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import base.framework.common.core.support.log.Logger
import app.lib.common.ui.R
import app.lib.common.ui.anim.transition.GoldTransition
import app.animation.transition.Transition
import app.dial.model.ProgressTracker
import app.lib.common.ui.gold.GoldUpdater
import support.view.text.style.DimenUtils
import androidx.lifecycle.runtime.R as LifecycleR

class MyselfGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int


    init {
        val view = inflate(getContext(), R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById<View>(R.id.myself_tv) as AppCompatTextView
        myselfGold = view.findViewById<View>(R.id.myself_gold_tv) as AppCompatTextView
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // If tv_color is missing, the color is 0, and that 0 is still applied to both texts.
        color = ta.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        // The TypedArray is released once the color has been read. Both texts are tinted
        // afterwards.
        ta.recycle()
        DimenUtils.applyColor(myselfTitle, color)
        DimenUtils.applyColor(myselfGold, color)
    }

    public fun setGoldNum(num:Float)
    {
            // Walk up the view tree to find the nearest lifecycle owner
            var owner = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
            if (owner == null) {
                // Each parent is checked up the tree. The loop stops at the first owner found, or
                // at a parent that is not a View, such as the view root.
                var tmp = parent
                while (owner == null && tmp is View) {
                    val v = tmp as View?
                    owner = v!!.getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
                    tmp = v.parent
                }
            }
            owner?.let { lifecycleOwner ->
                val transition: Transition = GoldTransition(
                    lifecycleOwner, GoldUpdater(
                        lifecycleOwner, this, num
                    )
                )
                // Example: with progress 10 and num 5, the gold text animates from 10 to 15 with a
                // duration argument of 1000.
                val progress = ProgressTracker.getInstance().apply { ensureInitialized() }.getProgress()
                transition.start(
                    myselfGold, 1000, progress,
                    progress + num
                )
            }

            // This call runs whether or not an animation started, and it stores num itself rather
            // than progress + num.
            ProgressTracker.getInstance().apply { ensureInitialized() }.setProgress(num)
    }
    /**
     * Each access fetches a logger named after the runtime class's simple name.
     */
    private val log: Logger.LogEntry
        get() = Logger.getLogger(javaClass.simpleName)
}
