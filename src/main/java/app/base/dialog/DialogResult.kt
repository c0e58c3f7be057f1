package app.base.dialog

import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/** A dialog's result code, emitted to the observer of its showing once the dialog is dismissed. */
class DialogResult {
    var code = Activity.RESULT_CANCELED

    private var emitter: ObservableEmitter<Int>? = null

    /** Runs [show]; the returned observable emits the result on [emit], then completes. */
    fun observe(show: () -> Unit): Observable<Int> = Observable.create { emitter ->
        this.emitter = emitter
        show()
    }

    fun emit() {
        emitter?.let {
            emitter = null
            it.onNext(code)
            it.onComplete()
        }
    }
}
