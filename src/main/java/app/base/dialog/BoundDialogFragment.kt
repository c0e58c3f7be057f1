/*
 * Gives BaseDialogFragment subclasses their inflated binding through a getter. Calling it before
 * the view exists throws.
 */
package app.base.dialog

import androidx.databinding.ViewDataBinding

abstract class BoundDialogFragment : BaseDialogFragment() {

    fun getBinding(): ViewDataBinding = requireBinding()
}
