/*
 * Wraps a Boolean lambda and forwards every invoke call to delegate unchanged.
 */
package app.keyboard

class BooleanCallbackAdapter(
    @JvmField val delegate: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        delegate.invoke(p1)
    }
}
