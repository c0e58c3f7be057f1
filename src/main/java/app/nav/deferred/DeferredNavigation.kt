package app.nav.deferred

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Deferred navigation operator
 *
 * Resolves the Fragment for a route path and emits it to the subscriber
 */
class DeferredNavigation(private val path: String): Observable<androidx.fragment.app.Fragment>() {
    override fun subscribeActual(observer: Observer<in androidx.fragment.app.Fragment>) {
        val task = NavigationTask(observer)
        observer.onSubscribe(task)
        task.run()
    }

    inner class NavigationTask(
        private val observer: Observer<in androidx.fragment.app.Fragment>
    ): MainThreadDisposable(), Runnable {
        override fun run() {
            val obj = o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.oOoo00oO()
                .build(path)
                .navigation()

            val fragment = obj as? androidx.fragment.app.Fragment
            // Only signal the observer while the task is not disposed
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(NullPointerException(
                        "${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 16)}$path)"))
                }
                return
            }

            if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        override fun onDispose() {
            // Nothing to release
        }

    }
}
