/*
 * Gives SizedDialogFragment subclasses their inflated binding as a property. Reading it before the
 * view exists throws.
 */
package app.base.dialog

import androidx.databinding.ViewDataBinding

abstract class SizedBindingDialogFragment : SizedDialogFragment() {

    val binding: ViewDataBinding
        get() = requireBinding()
}
