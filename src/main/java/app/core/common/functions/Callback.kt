package app.core.common.functions

/** Takes one value. */
fun interface Callback<T> {
    fun accept(value: T)
}
