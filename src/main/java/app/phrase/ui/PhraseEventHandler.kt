/*
 * Turns an incoming AppInfo value into a UI reaction: an award error shows a toast with text from
 * the observer's fragment, the all-complete value opens CleanDialogFragment, and other values do
 * nothing.
 */
package app.phrase.ui

import ui.model.AdConfigHolder as AppInfo
import app.game.module.common.ui.CleanDialogFragment
import app.ui.animation.ToastHelper
import app.game.module.phrase.R

class PhraseEventHandler(val observer: DialogTriggerObserver<*>) : (AppInfo) -> Unit {
    override fun invoke(event: AppInfo) {
        val fragment = observer.fragment
        when (event) {
            AppInfo.AWARD_ERROR -> {
                ToastHelper.showToast(fragment.getString(R.string.get_award_err))
            }
            AppInfo.LEVEL_INFO_ALL_COMPLETE -> {
                CleanDialogFragment.show()
            }
            else -> {}
        }
    }
}
