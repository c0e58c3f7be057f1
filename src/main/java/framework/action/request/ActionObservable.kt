/*
 * An Observable that synchronously gives each subscriber the same request, then completes.
 */
package framework.action.request

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Emits its request once to each subscriber, then completes. */
class ActionObservable(private val request: ActionRequest) : Observable<ActionRequest>() {

    override fun subscribeActual(observer: Observer<in ActionRequest>) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        // Checked before each signal, so a subscriber that disposes in onSubscribe or onNext gets
        // nothing more.
        if (!disposable.isDisposed) {
            observer.onNext(request)
        }
        if (!disposable.isDisposed) {
            observer.onComplete()
        }
    }
}
