/*
 * Accepts any Int, null included, and ignores it, doing nothing.
 */
package app.background.edit.handler

object NoOpIntegerConsumer : io.reactivex.rxjava3.functions.Consumer<Int?> {
    override fun accept(value: Int?) { }
}
