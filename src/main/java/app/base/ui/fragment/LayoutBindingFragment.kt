package app.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A page bound as [B] from its [getLayoutId] layout, set up by [doc] once its view exists.
 */
abstract class LayoutBindingFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    open fun doc() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B? =
        getLayoutId().takeIf { it != 0 }?.let { DataBindingUtil.inflate(inflater, it, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doc()
    }
}
