/*
 * Same view model chain as BaseBindingFragment on an untyped binding: getViewModel falls through
 * to getActivityModel, which gives null unless overridden.
 */
package app.base.ui.fragment

import androidx.lifecycle.ViewModel

abstract class ViewModelFragment : BindingFragment() {

    open fun getViewModel(): ViewModel? = provideViewModel()

    open fun provideViewModel(): ViewModel? = createViewModel()

    open fun createViewModel(): ViewModel? = getActivityModel()

    open fun getActivityModel(): ViewModel? = null

    open fun updateEmptyState() {}
}
