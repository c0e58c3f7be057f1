/*
 * A shared no-op (Int) -> Unit callback that discards its argument.
 */
package app.wallpaper.detail

object IgnoreIntCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
    }
}
