package com.app.scenes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.base.vm.BaseViewModel

/**
 * A scene's page: a data-bound layout and the scene's view model. Once its view is made it runs [initView] and
 * [observeViewModel], then [onViewReady] and, when that reports true, [onSetup]. The view model's loading state
 * set to true finishes the host.
 */
abstract class SceneBaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    private val sceneViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    abstract fun initView()

    abstract fun onViewReady(callback: Consumer<Boolean>)

    abstract fun onSetup(callback: Consumer<Boolean>)

    abstract fun setCancelable(cancelable: Boolean)

    abstract fun onReleaseResources()

    abstract fun onDismiss(callback: Consumer<Boolean>)

    fun binding(): B = binding

    fun getBaseViewModel(): BaseViewModel = sceneViewModel

    open fun observeViewModel() {
        getBaseViewModel().loadingState.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) activity?.finish()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        onViewReady(Consumer { ready -> if (ready) onSetup(Consumer { }) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
    }
}
