/*
 * Adapts two lambdas to the dialog's confirm listener, forwarding delete and cancel to them.
 */
package app.preview.ui

import app.cleanup.dialog.RecycledConfirmDialog

internal class ActionCallbacks(private val onDelete: () -> Unit,
                      private val onCancel: () -> Unit) : RecycledConfirmDialog.ConfirmListener {

	override fun delete() = onDelete()
	override fun cancel() = onCancel()
}
