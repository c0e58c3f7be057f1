package app.clean.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.cleanup.helper.BaseCleanupHelper
import app.config.ConfigStore
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel

/**
 * The one-view-model page base the landing news page is written against (`BindingFragment<VM>`; the name is held by
 * the two-argument `app.ui.base.vm.BindingFragment`): inflates [layoutId], then runs [initView] and [initData];
 * [onReleaseResources] when the view goes.
 */
abstract class ViewModelPageFragment<VM : ViewModel> : Fragment() {
    abstract val layoutId: Int
    abstract fun createViewModel(): VM
    val viewModel: VM by lazy { createViewModel() }
    open fun initView() {}
    open fun initData() {}
    open fun onReleaseResources() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
    }
}

/** The config hub as the news page reaches it. */
fun ConfigStore.Companion.getInstance(): ConfigStore = ConfigStore.instance

/** The page the config hub has for a slot and key (its `loadPage`). */
fun ConfigStore.fetch(id: Int, key: String) = loadPage(id, key)

/** The scene the landing view model runs (its cleanup helper). */
val CoolDownViewModel.uIViewModel: BaseCleanupHelper get() = viewModel

/** The scene's info. */
val BaseCleanupHelper.token: Token get() = info
