/*
 * Shared integer callback that ignores its argument; it serves as a default handler.
 */
package app.feedback

object StepAction : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
