/*
 * Fragment base with a lazily created loading dialog and deferred setup. onViewCreated marks the
 * view as new, and the next onResume runs onRefresh, loadData and bindListeners once, in that
 * order. The dialog is dismissed when the view is destroyed.
 */
package app.base2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.animation3.LoadingDialog

abstract class BaseLoadingFragment : Fragment() {

    /**
     * requireContext throws if the fragment is not attached at first access.
     */
    protected val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    // Set when the view is created; the next onResume runs the setup callbacks once.
    private var needsRefresh = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing creates the dialog here if it was never used.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // Clearing the flag first makes later resumes with the same view skip setup. A
            // recreated view sets it again.
            needsRefresh = false
            onRefresh()
            loadData()
            bindListeners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsRefresh = true
    }

    abstract fun onRefresh()

    abstract fun loadData()

    abstract fun bindListeners()

}
