/*
 * A Float callback that ignores its value, for callers that must pass one.
 */
package app.dial.model

class NoOpFloatFunction : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
