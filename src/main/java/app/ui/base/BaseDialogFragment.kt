/*
 * Fragment base that holds a lazily built LoadingDialog and runs initView then initData once the
 * framework reports the view ready. Show and dismiss both check isShowing first, so a second show
 * or dismiss call does nothing more.
 */
package app.ui.base

import app.framework.core.base.arch.page.ExpressAdManager
import ui.dialog.LoadingDialog

abstract class BaseDialogFragment : ExpressAdManager() {
    /**
     * requireContext throws unless the fragment is attached, so the first read of loadingDialog
     * must happen while it is attached.
     */
    private val dialog = lazy {
        LoadingDialog(requireContext())
    }

    val loadingDialog: LoadingDialog by dialog

    fun showLoading(tips: String) {
        loadingDialog.setMessage(tips)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onViewReady() {
        initView()
        initData()
    }

    override fun onSetup() {}

    abstract fun initView()

    abstract fun initData()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedTask.run()
    }

    fun setCancelableOnOutside(cancel: Boolean) {
        // Back presses are then consumed whatever cancel is; cancel only governs touches outside
        // the dialog.
        loadingDialog.setOnKeyListener(BackKeyListener)
        loadingDialog.setCanceledOnTouchOutside(cancel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
    }

    override fun onReleaseResources() {}
}
