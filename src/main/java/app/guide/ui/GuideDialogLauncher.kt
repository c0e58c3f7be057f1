/*
 * Callback that asks GuideHelper to show a guide on guideView within the view model's scope,
 * passing GuideSetupAction to build it, and always returns true.
 */
package app.guide.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.guide2.GuideHelper

class GuideDialogLauncher(
    val viewModel: GuideViewModel,
    val guideView: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(viewModel.viewModelScope, guideView, GuideSetupAction(this))
        return true
    }
}
