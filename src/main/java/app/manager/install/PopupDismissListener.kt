/*
 * When a popup closes, sets the tab indicator back to the pop-up drawable. It uses tab 1 or tab 0,
 * depending on which of two decoded strings actionType equals.
 */
package app.manager.install

import android.widget.PopupWindow
import app.R
import cleanup.appmanager.AppManagerActivity

class PopupDismissListener(
    private val host: AppManagerActivity,
    private val actionType: String
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Matching is by string equality; an actionType that matches neither key leaves the
        // indicator unchanged.
        when (actionType) {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 24) -> {
                AppManagerActivity.setTabIndicator(host, R.drawable.app_manager_pop_up, 1)
            }
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 152) -> {
                AppManagerActivity.setTabIndicator(host, R.drawable.app_manager_pop_up, 0)
            }
        }
    }
}
