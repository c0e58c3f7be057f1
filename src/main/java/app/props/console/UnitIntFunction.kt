/*
 * Accepts an Int, ignores it and always returns Unit.
 */
package app.props.console

object UnitIntFunction : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
