package app.dial.model

import android.os.Handler
import android.os.Looper

class ValueSetterFunction(private val tracker: ProgressTracker) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Called while the tracker is still creating its subject: set the value once that is done.
        Handler(Looper.getMainLooper()).post { tracker.getProgressSubject().post(value) }
    }
}
