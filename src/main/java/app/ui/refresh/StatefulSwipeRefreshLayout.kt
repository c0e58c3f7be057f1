/*
 * A SwipeRefreshLayout that holds an empty view and an error view. Each comes from a styled
 * layout, can take an icon and text from attributes, and forwards clicks to a ReloadingListener.
 * Both start out passed to AdLogger.hide, and every setRefreshing call passes them there again,
 * except during onRestoreInstanceState, where a flag leaves them as they are. The views are
 * inflated without being attached, so onMeasure and onLayout size and place them only if they are
 * added as children. After the parent pass, they are measured against the padded size and placed
 * centered horizontally below the top padding.
 */
package app.ui.refresh

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.widget.ext.ArrayHelpers.AdLogger
import app.loading.state.layout.R
import app.ui.refresh.listener.ReloadingListener

open class StatefulSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Gets onEmptyReload or onErrorReload when the matching root is clicked; while it is null,
     * clicks do nothing.
     */
    var onReloadingListener: ReloadingListener? = null

    /**
     * Reassigning either view does not move the click listener, which stays on the root inflated
     * in init.
     */
    var emptyView: StateView
    var errorView: StateView
    /**
     * True only inside onRestoreInstanceState, so that setRefreshing skips the state views there.
     */
    private var restoringState = false
    /**
     * One listener serves both roots and tells them apart by reference identity.
     */
    private val clickListener: View.OnClickListener

    init {

        // Values come from the tag's attributes, then from the theme's loadingStateStyle; no
        // default style resource is given.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SwipeRefreshLoadingStateLayout,
            R.attr.loadingStateStyle,
            0
        )

        // Both views fall back to the same layout, so they look alike unless configured.
        val emptyLayout = typedArray.getResourceId(
            R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
            R.layout.sls__layout_state_view
        )
        val errorLayout = typedArray.getResourceId(
            R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
            R.layout.sls__layout_state_view
        )

        // Inflating with this as parent but not attached makes the roots get params from
        // generateLayoutParams(attrs), which is why the cast in onLayout holds.
        val layoutInflater = LayoutInflater.from(context)
        emptyView =
            StateView(layoutInflater.inflate(emptyLayout, this, false))
        errorView =
            StateView(layoutInflater.inflate(errorLayout, this, false))
        clickListener = View.OnClickListener {
            if (it === emptyView.root) {
                onReloadingListener?.onEmptyReload()
            } else if (it === errorView.root) {
                onReloadingListener?.onErrorReload()
            }
        }
        emptyView.root.setOnClickListener(clickListener)
        errorView.root.setOnClickListener(clickListener)

        // 0 means the attribute is unset, and the layout's own icon stays.
        val emptyIcon = typedArray.getResourceId(
            R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon,
            0
        )
        if (emptyIcon != 0) {
            emptyView.imageView?.setImageResource(emptyIcon)
        }
        // Null or empty text keeps whatever text the layout already has.
        val emptyText = typedArray.getText(
            R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText
        )
        if (emptyText != null && emptyText.isNotEmpty()) {
            emptyView.textView?.text = emptyText
        }
        val errorIcon = typedArray.getResourceId(
            R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon,
            0
        )
        if (errorIcon != 0) {
            errorView.imageView?.setImageResource(errorIcon)
        }
        val errorText = typedArray.getText(
            R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText
        )
        if (errorText != null && errorText.isNotEmpty()) {
            errorView.textView?.text = errorText
        }
        typedArray.recycle()

        // Stops this view's state from being saved, both on its own and as part of a parent's
        // save.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        AdLogger.hide(emptyView.root)
        AdLogger.hide(errorView.root)
    }

    /**
     * Looks up the standard text1 and icon ids in the inflated layout; either can be null when
     * absent, hence the safe calls above.
     */
    class StateView(private val rootView: View) {

        var textView: TextView? = null

        var imageView: ImageView? = null

        init {
            textView = rootView.findViewById(android.R.id.text1)
            imageView = rootView.findViewById(android.R.id.icon)
        }

        val root: View get() = rootView

    }

    /**
     * The refreshing value read before super is applied again afterwards, so the value in effect
     * before restoring wins, and the flag keeps both this call and any setRefreshing made by super
     * from touching the state views.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // While restoring, setRefreshing() leaves the state views as they are
        restoringState = true
        //记住setRefreshing属性
        val isRefreshing = isRefreshing

        super.onRestoreInstanceState(state)

        setRefreshing(isRefreshing)
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // Outside a restore, turning refreshing on or off both pass the two state views to
        // AdLogger.hide.
        if (!restoringState) {
            AdLogger.hide(emptyView.root)
            AdLogger.hide(errorView.root)
        }
    }

    /**
     * Only this class's nested LayoutParams is accepted; null or any other type returns false,
     * which makes generateLayoutParams wrap it.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        p?.let {
            if (it is LayoutParams) return true
        }
        return false
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // The wrapping constructor keeps width and height but starts with zero margins.
        return if (checkLayoutParams(p)) p else LayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams? {
        return LayoutParams(context, attrs)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The parent lays out first; state views are then placed again, overriding that position.
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        val height = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val childParams =
                    child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // State views are centered horizontally and placed below the top padding
                val x = width - childWidth
                val centerX =
                    if (x > 0) {
                        x / 2
                    } else {
                        0
                    }
                // leftMargin shifts the child right of its centered spot, and topMargin pushes it
                // below paddingTop.
                child.layout(
                    centerX + childParams.leftMargin,
                    paddingTop + childParams.topMargin,
                    centerX + childParams.leftMargin + childWidth,
                    paddingTop + childParams.topMargin + childHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Super runs first so measuredWidth and measuredHeight hold this layout's size; the state
        // views are then measured again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val childWidthMeasureSpec: Int
                val childHeightMeasureSpec: Int
                val childParams = child.layoutParams
                // MATCH_PARENT gets the padded size exactly, otherwise it is an upper bound.
                // Example: width 1080 with padding 16 on each side gives 1048.
                childWidthMeasureSpec = if (childParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        MeasureSpec.EXACTLY
                    )
                } else {
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        MeasureSpec.AT_MOST
                    )
                }
                childHeightMeasureSpec =
                    if (childParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        MeasureSpec.makeMeasureSpec(
                            measuredHeight - paddingTop - paddingBottom,
                            MeasureSpec.EXACTLY
                        )
                    } else {
                        MeasureSpec.makeMeasureSpec(
                            measuredHeight - paddingTop - paddingBottom,
                            MeasureSpec.AT_MOST
                        )
                    }
                // This second measure replaces whatever size the parent pass gave these children.
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }
    }

    /**
     * Params with margins, built from XML, from a width and height, or by copying other params.
     */
    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

}
