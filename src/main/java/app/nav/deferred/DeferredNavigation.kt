package app.nav.deferred

import oO0ooO.oo000ooO.oOoOo.o0OO0O0O_2
import oOOoOoOO.ooOO0.ooOO0.oOoo00oO.oOO00O0o_2
import oOOoOoOO.ooOO0.ooOO0.oOoo00oO.oOoOOOO0_2
import oOOoOoOO.ooOO0.ooOO0.ooOO0.oOO00oo0_2

/**
 * Deferred navigation operator
 *
 * Resolves the Fragment for a route path and emits it to the subscriber
 */
class DeferredNavigation(private val path: String): oOoOOOO0_2<o0OO0O0O_2>() {
    override fun subscribeActual(observer: oOO00O0o_2<in o0OO0O0O_2>) {
        val task = NavigationTask(observer)
        observer.onSubscribe(task)
        task.run()
    }

    inner class NavigationTask(
        private val observer: oOO00O0o_2<in o0OO0O0O_2>
    ): oOO00oo0_2(), Runnable {
        override fun run() {
            val obj = o0oooOo0.oo0oo0oo.ooOO0.ooOO0.oOoOo.ooOO0.oOoo00oO()
                .build(path)
                .navigation()

            val fragment = obj as? o0OO0O0O_2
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
