/*
 * Supplies DialogPageFragment's window size, gravity and background through chains of open
 * getters. A subclass can override any link in a chain. The link nearest the resolve method wins:
 * overriding getWidth changes the width unless getDialogWidth, getLayoutWidth or getWidthPx is
 * also overridden. By default the width and height are WRAP_CONTENT, the gravity is CENTER, and
 * the background is null, which leaves the window's own background in place. Results go to both
 * the showForResult observer and the fragment-result API.
 */
package app.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

abstract class BaseDialogFragment : DialogPageFragment() {

    override fun resolveWidth(): Int = getDialogWidth()

    override fun resolveHeight(): Int = getDialogHeight()

    override fun resolveGravity(): Int = getDialogGravity()

    override fun resolveBackground(): Drawable? = getBackgroundDrawable()

    open fun getDialogWidth(): Int = getLayoutWidth()

    open fun getLayoutWidth(): Int = getWidthPx()

    open fun getWidthPx(): Int = getWidth()

    open fun getWidth(): Int = dialogWidth()

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = getLayoutHeight()

    open fun getLayoutHeight(): Int = getHeightPx()

    open fun getHeightPx(): Int = getHeight()

    open fun getHeight(): Int = getContentHeight()

    /**
     * The height chain ends in getDialogTheme, which returns WRAP_CONTENT by default.
     */
    open fun getContentHeight(): Int = getDialogTheme()

    open fun getDialogTheme(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = getGravity()

    open fun getGravity(): Int = dialogGravity()

    open fun dialogGravity(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): Drawable? = createBackground()

    open fun createBackground(): Drawable? = createBackgroundDrawable()

    open fun createBackgroundDrawable(): Drawable? = createContentBackground()

    open fun createContentBackground(): Drawable? = backgroundDrawable()

    open fun backgroundDrawable(): Drawable? = dialogBackground()

    open fun dialogBackground(): Drawable? = getWindowBackground()

    /**
     * The background chain ends in setupClickListeners, which returns no drawable by default.
     */
    open fun getWindowBackground(): Drawable? = setupClickListeners()

    open fun setupClickListeners(): Drawable? = null

    /** Hands the code the dialog closes with to the listener of its tag's fragment result and to [showForResult]. */
    open fun deliverResult(code: Int) {
        setResult(code)
        // The result is published on the parent fragment manager under this dialog's tag as the
        // request key. Only a listener registered there with the same tag receives the
        // "result_code" value.
        parentFragmentManager.setFragmentResult(tag ?: "", Bundle().apply { putInt("result_code", code) })
    }

    fun registerResult(code: Int) = deliverResult(code)
}
