/*
 * A fragment outside the BaseFragment tree that inflates layoutId into binding B and runs its
 * hooks once the view exists. createViewModel makes viewModel on first read, and the fragment
 * keeps it for its whole life, across view recreations. The binding is unbound when the view goes.
 */
package app.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A page bound as [B] from its [layoutId] layout, whose view model, made once by
 * [createViewModel], is its [viewModel].
 */
abstract class ModelLayoutFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    /**
     * Reading it before onCreateView throws; after onDestroyView it still holds the unbound
     * binding until the next view.
     */
    lateinit var binding: B

    abstract val layoutId: Int

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        initView()
        initData()
        initListener()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun observeData() {}

    open fun observeViewModel() {}
}
