/*
 * Callable object that reads an AppInfo's ordinal and discards the result.
 */
package app.databinding.changebg

import ui.model.AdConfigHolder as AppInfo

object TabSelector : (AppInfo) -> Unit {
    override fun invoke(info: AppInfo) {
        info.ordinal
    }
}
