/*
 * Activity base that maps the framework's onInit to setLayout then initData, and onCreated to
 * initView; subclasses supply layoutId and both init steps.
 */
package app.ui.base

import android.os.Bundle
import ui.dialog.LoadingDialog

abstract class BaseActivity : app.framework.core.base.arch.page.BaseActivity() {
    /**
     * The dialog is built on the first read of viewModel.
     */
    private val viewModelLazy =
        lazy { LoadingDialog(this) }
    val viewModel: LoadingDialog by viewModelLazy

    override fun onCreated(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    open fun setLayout() = setContentView(layoutId)

    override fun onInit() {
        setLayout()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract val layoutId: Int
}
