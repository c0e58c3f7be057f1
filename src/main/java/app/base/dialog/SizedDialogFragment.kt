/*
 * Supplies DialogPageFragment's window settings through chains of open properties that subclasses
 * override. The width chain is dialogWidth, videoWidth, style, animStyle. The height chain is
 * dialogHeight, videoHeight, withdrawableBalance, themeStyle. Both end in WRAP_CONTENT. The
 * gravity is CENTER, and the background defaults to null through windowBackground. Overriding a
 * link changes the result unless a link nearer the resolve method is also overridden.
 */
package app.base.dialog

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup

abstract class SizedDialogFragment : DialogPageFragment() {

    override fun resolveWidth(): Int = dialogWidth

    override fun resolveHeight(): Int = dialogHeight

    override fun resolveGravity(): Int = gravity

    override fun resolveBackground(): Drawable? = backgroundDrawable

    open val dialogWidth: Int
        get() = videoWidth

    open val videoWidth: Int
        get() = style

    open val style: Int
        get() = animStyle

    open val animStyle: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val dialogHeight: Int
        get() = videoHeight

    open val videoHeight: Int
        get() = withdrawableBalance

    open val withdrawableBalance: Int
        get() = themeStyle

    open val themeStyle: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val gravity: Int
        get() = Gravity.CENTER

    open val backgroundDrawable: Drawable?
        get() = windowBackground

    open val windowBackground: Drawable?
        get() = null
}
