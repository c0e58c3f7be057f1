/*
 * Callback that does nothing, used where a no-action callback is needed.
 */
package app.preview.ui

object ReturnUnitAction : () -> Unit {
    override fun invoke() {}
}
