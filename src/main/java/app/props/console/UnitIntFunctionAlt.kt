/*
 * A second no-op Int callback that discards its argument and returns Unit.
 */
package app.props.console

object UnitIntFunctionAlt : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
