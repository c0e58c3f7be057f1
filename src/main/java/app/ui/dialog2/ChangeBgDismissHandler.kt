package app.ui.dialog2

import app.net.request.AppInfo

object ChangeBgDismissHandler : (AppInfo) -> Unit {
    override fun invoke(appInfo: AppInfo) {
        appInfo.ordinal
    }


}
