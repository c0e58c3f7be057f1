package app.base.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class BindingFragment : BaseFragment() {

    val binding: ViewDataBinding
        get() = requireBinding()

    /** Coroutines of the shown view: cancelled when the view goes. */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
}
