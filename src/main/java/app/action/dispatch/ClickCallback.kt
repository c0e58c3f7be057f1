/*
 * Adapts a Callback2 of AdConfigHolder by passing each value on to MineHomeItemCallback.onResult.
 */
package app.action.dispatch

import app.download.Callback2
import ui.model.AdConfigHolder

class ClickCallback(private val callback: MineHomeItemCallback) : Callback2<AdConfigHolder> {
    override fun accept(value: AdConfigHolder) {
        callback.onResult(value)
    }
}
