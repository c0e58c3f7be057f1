/*
 * Singleton zero-argument function that does nothing when invoked.
 */
package app.feedback

object UnitSupplier : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
