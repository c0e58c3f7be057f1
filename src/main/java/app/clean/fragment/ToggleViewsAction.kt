package app.clean.fragment

import android.view.View
import app.cleanup.binding.BaseLayer

internal class ToggleViewsAction(
    private val fragment: TencentCleanFragment
) : () -> Unit {
    override fun invoke() {
        val loadingView = (fragment.getBinding() as BaseLayer.NewsViewModel).loadingView
        loadingView.visibility = View.VISIBLE
        val contentView = (fragment.getBinding() as BaseLayer.NewsViewModel).contentView
        contentView.visibility = View.GONE
    }
}
