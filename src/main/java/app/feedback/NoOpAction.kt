/*
 * Provides four shared no-argument actions; the private constructor allows only indices 0 to 3, so
 * invoking any of them does nothing.
 */
package app.feedback

class NoOpAction private constructor(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0, 1, 2, 3 -> { /* same no-op */ }
            else -> throw NullPointerException()
        }
    }
    companion object {
        val ZERO  = NoOpAction(0)
        val ONE   = NoOpAction(1)
        val TWO   = NoOpAction(2)
        val THREE  = NoOpAction(3)
    }
}
