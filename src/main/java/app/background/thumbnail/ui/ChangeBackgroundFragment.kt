/*
 * Shows a tabbed background picker whose ViewPager is fed by TabPagerAdapter, with tab titles
 * taken from labels. On view creation it checks the network, shows or hides an empty-state layout,
 * and asks the activity-scoped ChangeBgMainViewModel to load its config only when online. The view
 * model's types are then watched through TabListObserver. The network check runs again on every
 * resume, and taps on the empty layout go to ViewClickHandler.
 */
package app.background.thumbnail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.camera.result.vm.ChangeBgMainViewModel
import app.common.lib.core.base.holder.AppComponentHolder
import app.core.util.isNetworkAvailable as hasNetwork
import app.background.thumbnail.ui.AdCache as BackgroundFragment
import app.databinding.changebg.ChangeBgActivityMainBinding
import app.base.ui.fragment.BindingModelFragment as BaseBindingFragment
import app.databinding.libcommon.base.BaseViewModel
import app.core.util.view.onThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/change/background/bg")
class ChangeBackgroundFragment :
    BaseBindingFragment<ChangeBgActivityMainBinding, BaseViewModel>() {

    // Shared with the hosting activity
    val viewModel by lazy {
        // Scoped to the activity, so fragments under the same activity share this one instance; it
        // is also returned as the presenter.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }
    val items by lazy {
        mutableListOf<BackgroundFragment>()
    }
    /**
     * Tab titles are read by position when tabs are bound, so there must be one entry for every
     * page the adapter reports.
     */
    val labels by lazy {
        mutableListOf<String>()
    }

    /**
     * Returns true when online and hides the empty layout; otherwise it shows that layout with a
     * short toast and returns false, so callers can skip network work.
     */
    fun updateEmptyState(): Boolean {
        return if (requireContext().hasNetwork()) {
            binding.emptyLayout.visibility = View.GONE
            true
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 167),
                Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    override fun setupViewPager() {
        val pagerAdapter = TabPagerAdapter(this, requireActivity())
        binding.viewPager.apply {
            // Keeps two pages on each side of the visible one alive.
            offscreenPageLimit = 2
            isSaveEnabled = false
            adapter = pagerAdapter
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            tab.setText(labels[position])
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgActivityMainBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false);
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun createPresenter(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read only after the base call returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val connected = updateEmptyState()
        // With no network, config is not requested here; onResume checks the state again but does
        // not load it.
        if (connected) {
            viewModel.loadConfig()
        }
        binding.bottomBar.confirmButton.onThrottledClick {
            Toast.makeText(requireContext(), "保存", Toast.LENGTH_SHORT).show()
        }
        binding.emptyLayout.onThrottledClick(ViewClickHandler(this))
        // Updates go to TabListObserver with this fragment and stop when the view lifecycle ends.
        viewModel.types.observe(viewLifecycleOwner, TabListObserver<List<String>>(this) as androidx.lifecycle.Observer<List<String?>>)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 75))
    }

    override fun onResume() {
        super.onResume()
        updateEmptyState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReset() {
    }


}
