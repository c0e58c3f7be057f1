/*
 * When invoked, resets the binding holder with the manager's target and payload.
 */
package app.preview.ui

import app.ui.BindingHolder

internal class ResetSelectionAction(private val state: ExpressAdManager) : () -> Unit {

	override fun invoke() {
		BindingHolder.reset(state.target, state.payload)
	}
}
