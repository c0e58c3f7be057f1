/*
 * Function object taking an AdConfigHolder; its body just reads ordinal and returns Unit.
 */
package app.ui.dialog2

import ui.model.AdConfigHolder as AppInfo

object ChangeBgDismissHandler : (AppInfo) -> Unit {
    override fun invoke(appInfo: AppInfo) {
        appInfo.ordinal
    }


}
