package com.cleaner.base.mvvm.core

import app.base.ui.fragment.ViewModelFragment
import app.ui.base.vm.BaseViewModel

/**
 * A binding page with a [BaseViewModel]; told when it is first shown and when it is shown or hidden.
 */
abstract class BaseMvvmFragment : ViewModelFragment() {

    private var firstVisible = true

    abstract override fun getViewModel(): BaseViewModel

    fun obtainViewModel(): BaseViewModel = getViewModel()

    abstract fun onFirstVisible()

    abstract fun onVisibleChanged()

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibleChanged()
    }
}
