/*
 * Observer that asks SdkPrepareHelper to complete initialization, with its usual checks, whenever
 * a non-null Resource value arrives.
 */
package app.permission.request

import app.download.Resource
import app.lifecycle2.Observer2

@Suppress("NAME_SHADOWING")
class InitCompleteObserver<T>(val helper: SdkPrepareHelper) : Observer2<T> {
    override fun onChanged(resource: T) {
        if ((resource as Resource<*>?) != null) {
            helper.completeInit(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 153))
        }
    }
}
