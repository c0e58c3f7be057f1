/*
 * Callback that returns the bound holder's scroll state to Idle.
 */
package app.preview.ui

import app.ui.BindingHolder

class ResetStateAction(val model: BindingHolder) : () -> Unit {
    override fun invoke() {
        // An Idle state is left as it is; otherwise ScrollListener stops forwarding scrolls until
        // the next drag.
        if (model.scrollState != BindingHolder.ScrollState.Idle) {
            model.scrollState = BindingHolder.ScrollState.Idle
        }
    }
}
