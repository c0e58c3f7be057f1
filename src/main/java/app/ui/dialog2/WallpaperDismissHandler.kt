/*
 * Same shape as ChangeBgDismissHandler; WallpaperAdSuccessDialog passes it to
 * ActionDialog.presentDialog.
 */
package app.ui.dialog2

import ui.model.AdConfigHolder as AppInfo

object WallpaperDismissHandler : (AppInfo) -> Unit {
    override fun invoke(appInfo: AppInfo) {
        appInfo.ordinal
    }
}
