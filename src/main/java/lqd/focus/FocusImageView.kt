/*
 * An image view for a focus indicator that starts hidden and reads focusing, success and fail
 * image resource ids from its XML attributes. Inflation from XML throws if any of the three ids is
 * missing. The two setters replace the focusing and success ids after construction.
 */
package lqd.focus

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.common.text.codec.impl.TextDecoder
import app.module.res.Anim
import app.module.res.Styleable

class FocusImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    /**
     * -1 marks an unset id, and getResourceId returns it when an attribute is absent.
     */
    private val invalidId = -1
    private var mFoucingImageId = invalidId
    private var mSuccessImageId = invalidId
    private var mFailImageId = invalidId

    /**
     * Any value is accepted here, including -1.
     */
    fun setFocusImg(focusImg: Int) {
        mFoucingImageId = focusImg
    }

    fun setFocusSucceedImg(succeedImg: Int) {
        mSuccessImageId = succeedImg
    }

    /**
     * With null attrs, all three ids read as -1, and the check in init is skipped.
     */
    constructor(context: Context) : this(context, null)

    init {
        AnimationUtils.loadAnimation(this.context, Anim.focusview_show)
        Handler()
        visibility = GONE
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.FocusImageView)
        mFoucingImageId =
            typedArray.getResourceId(Styleable.FocusImageView_focus_focusing_id, invalidId)
        mSuccessImageId = typedArray.getResourceId(
            Styleable.FocusImageView_focus_success_id,
            invalidId
        )
        mFailImageId = typedArray.getResourceId(Styleable.FocusImageView_focus_fail_id, invalidId)
        typedArray.recycle()
        // The check runs only for XML inflation. For example, a missing fail id throws even when
        // the other two ids are set.
        if (attrs != null && (mFoucingImageId == invalidId || mSuccessImageId == invalidId || mFailImageId == invalidId)) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 170))
        }
    }
}
