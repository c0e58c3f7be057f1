package app.ui.dialog2

import ui.model.AdConfigHolder as AppInfo

/** Ad events of the home ad dialog, which it does not act on. */
enum class ImageLayer : (AppInfo) -> Unit {
    DIALOG;

    override fun invoke(appInfo: AppInfo) {
        appInfo.ordinal
    }
}
