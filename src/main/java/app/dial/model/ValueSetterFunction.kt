package app.dial.model

class ValueSetterFunction(private val tracker: ProgressTracker) : (Float) -> Unit {
    override fun invoke(value: Float) {
        tracker.getProgressSubject().post(value)
    }
}
