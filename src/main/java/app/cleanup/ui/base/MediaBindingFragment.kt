package app.cleanup.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The media cleanup page's base: bound as [B] from its [getLayoutId] layout with its view model [VM] (made once by
 * [createViewModel]); once the views are made it reads its arguments, then sets its views up; [onReleaseResources]
 * runs when the views go.
 */
abstract class MediaBindingFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    @get:JvmName("binding")
    val binding: B
        get() = viewBinding!!

    @get:JvmName("viewModel")
    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun readArguments() {}

    open fun setupViews() {}

    open fun onReleaseResources() {}

    fun getBinding(): B = binding

    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupViews()
    }

    override fun onDestroyView() {
        onReleaseResources()
        super.onDestroyView()
        viewBinding = null
    }
}
