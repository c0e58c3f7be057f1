package app.cleanup.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.cleanup.vm.CleanupViewModel
import app.ui.base.BaseDialogFragment

/**
 * The video cleanup page's base: bound from its [getLayoutId] layout, with the cleanup view model that
 * [createViewModel] gives; its observers are set before its views ([initView], then [initData]).
 */
abstract class VideoPageFragment : BaseDialogFragment() {

    private var viewBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = viewBinding!!

    val viewModel: CleanupViewModel by lazy { createViewModel() as CleanupViewModel }

    /** The scope of the page's background steps. */
    val fragmentScope
        get() = lifecycleScope

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): ViewModel

    open fun observeData() {}

    /** The end of a step chain: the page's loading message closes. */
    fun showMessage() = dismissLoading()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewReady() {
        observeData()
        super.onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
