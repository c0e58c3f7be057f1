package app.base.ui.fragment

import app.ui.base.vm.BaseViewModel

/** A binding page whose view model, made once by [createViewModel], is read back as the type its caller names. */
abstract class TypedViewModelFragment : BindingFragment() {

    private var model: BaseViewModel? = null

    abstract fun <VM : BaseViewModel> createViewModel(): VM

    @Suppress("UNCHECKED_CAST")
    fun <VM : BaseViewModel> getViewModel(): VM =
        (model ?: createViewModel<BaseViewModel>().also { model = it }) as VM
}
