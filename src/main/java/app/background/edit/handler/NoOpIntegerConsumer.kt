package app.background.edit.handler

object NoOpIntegerConsumer : oOOoOoOO.ooOO0.ooOO0.o0oooOo0.oOoOo<Int?> {
    override fun accept(value: Int?) { }
}
