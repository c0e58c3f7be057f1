/*
 * Returns its String argument unchanged, for use as a mapper.
 */
package app.props.console

object IdentityStringFunction : Function1<String, String> {
    override fun invoke(value: String): String = value
}
