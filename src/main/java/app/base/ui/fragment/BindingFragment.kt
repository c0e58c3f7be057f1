package app.base.ui.fragment

import androidx.databinding.ViewDataBinding

abstract class BindingFragment : BaseFragment() {

    val binding: ViewDataBinding
        get() = requireBinding()
}
