/*
 * Holds everything one menu click needs. When the ad state arrives as READY or ERROR, it hands the
 * click on to MineViewModel.onItemClick, and it ignores any other state.
 */
package app.action.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.mine.model.MenuItem2
import ui.model.AdConfigHolder

class MineHomeItemCallback(
    val viewModel: MineViewModel,
    val activity: FragmentActivity,
    val view: View,
    val position: Int,
    val item: MenuItem2
) {
    fun onResult(kind: AdConfigHolder) {
        if (kind == AdConfigHolder.READY || kind == AdConfigHolder.ERROR) {
            viewModel.onItemClick(activity, position, item)
        }
    }
}
