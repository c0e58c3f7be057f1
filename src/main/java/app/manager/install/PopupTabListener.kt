/*
 * Links tab events to the app manager screen. Selecting a tab moves the pager, clears the stored
 * selections and reloads that page's list. Reselecting a tab opens the sort popup for whichever
 * fragment is current and switches an indicator to the pop-down drawable.
 */
package app.manager.install

import app.R
import cleanup.appmanager.AppManagerActivity
import com.google.android.material.tabs.TabLayout

class PopupTabListener(private val host: AppManagerActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab ends the call with no effect.
        val position = tab?.position ?: return

        host.viewPager?.currentItem = position
        // Clearing before the reload stops checks from the previous page carrying over; if
        // selectedStates() returns null, the clear is skipped.
        AppManagerActivity.getViewModel(host).checkedStore.selectedStates()?.clear()

        // Reload the list of the newly selected page
        when (position) {
            0 -> {
                AppManagerActivity.getViewModel(host).loadApps(3, true)
            }
            // Only tabs 0 and 1 reload, passing 3 and 5; any other index moves the pager without
            // reloading.
            1 -> {
                AppManagerActivity.getViewModel(host).loadApps(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * If the current fragment is none of the three types below, no popup opens and the indicator
     * is not changed.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Open the popup for the current page unless it is already showing
        when (host.pagerAdapter?.currentItem) {
            is AppManagerFragment -> {
                // The popup opens only when none is visible, but the indicator is set either way,
                // so repeated reselects never stack popups.
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showSortPopup(host, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 191))
                }
                AppManagerActivity.setTabIndicator(host, R.drawable.app_manager_pop_down, 0)
            }

            is AppUsageFragment -> {
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showSortPopup(host, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 219))
                }
                AppManagerActivity.setTabIndicator(host, R.drawable.app_manager_pop_down, 0)
            }

            is InstallTimeFragment -> {
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showSortPopup(host, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239))
                }
                // Unlike the other two pages, this one marks tab 1 instead of tab 0.
                AppManagerActivity.setTabIndicator(host, R.drawable.app_manager_pop_down, 1)
            }
        }
    }
}
