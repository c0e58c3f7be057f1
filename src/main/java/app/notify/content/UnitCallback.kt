package app.notify.content

/**
 * Callback that does nothing when invoked.
 */
class UnitCallback : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
