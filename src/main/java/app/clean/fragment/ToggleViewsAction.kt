/*
 * Shows the binding's resultLayout and hides its controllerLayout, switching the fragment from its
 * controls to the result area.
 */
package app.clean.fragment

import android.view.View
import com.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding

internal class ToggleViewsAction(
    private val fragment: TencentCleanFragment
) : () -> Unit {
    override fun invoke() {
        // Each getBinding result is cast; a different binding type throws.
        val loadingView = (fragment.getBinding() as CleanupFragmentTencentCleanBinding).resultLayout
        loadingView.visibility = View.VISIBLE
        val contentView = (fragment.getBinding() as CleanupFragmentTencentCleanBinding).controllerLayout
        contentView.visibility = View.GONE
    }
}
