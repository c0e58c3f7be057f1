/*
 * Runs the given action only when the accepted value is a non-null holder whose ordinal is 6.
 */
package app.camera.home

import app.download.Callback2
import ui.model.AdConfigHolder as AppInfo

class StateSixListener<T>(private val action: () -> Unit) : Callback2<Any?> {

    override fun accept(o: Any?) {
        val state = o as AppInfo?
        if (state != null && state.ordinal == 6) {
            action()
        }
    }

}
