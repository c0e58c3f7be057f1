/*
 * Reads a tab index and URL from its arguments, shows a loading view and observes a shared
 * listener stream while its view exists. Its view model is an activity-scoped BrowserViewModel,
 * and destroying the view removes any child fragment held in webModel.
 */
package browser.ui

import android.view.View
import app.base2.ApiViewModel
import app.base.ui.DataBindingFragment
import app.client.core.keyboard.UiLogger
import app.config.Registry
import app.logging.log
import app.client.feature.news.R
import app.client.feature.news.databinding.AppInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BrowserFragment : DataBindingFragment<AppInfo, ApiViewModel>() {

    @JvmField var tabIndex = 0;
    @JvmField var url = ""

    companion object {
        // Evaluated once when the class is loaded; the results are not kept.
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 226)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 190)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 112)
        }
    }

    override val layoutId: Int
        get() = R.layout.news_fragment_container

    override fun onRefresh() {
        tabIndex = arguments?.getInt(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 10), 0) ?: 0
        url = arguments?.getString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 36), "") ?: ""
    }

    override fun loadData() {
        (binding as AppInfo).loadingView.visibility = View.VISIBLE
    }

    override fun bindListeners() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view rather than with
        // the fragment.
        Registry.instance.listeners.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun createViewModel(): ApiViewModel {
        // With the activity as owner, every fragment of that activity gets the same
        // BrowserViewModel instance.
        return ViewModelProvider(requireActivity()).get(BrowserViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeWebFragment()
    }

    @JvmField var webModel: Fragment? = null

    fun removeWebFragment() {
        webModel?.let {
            UiLogger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 223) + it
            )
            val transaction = childFragmentManager.beginTransaction()
            // Only a fragment that is still attached is taken out.
            if (it.isAdded) {
                transaction.remove(it)
                // State loss is allowed because this can run after the host's state is saved; the
                // removal may then be missing after a restore.
                transaction.commitAllowingStateLoss()
            }
        }
        // Cleared even when the fragment was not attached, so a second call does nothing.
        webModel = null
    }
}
