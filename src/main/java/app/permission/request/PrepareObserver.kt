/*
 * Observer that calls completeInit with the normal checks whenever a non-null ApiResponse arrives;
 * a null value does nothing.
 */
package app.permission.request

import app.lifecycle2.Observer2
import app.network.model.ApiResponse

@Suppress("NAME_SHADOWING")
class PrepareObserver<T>(val helper: SdkPrepareHelper) : Observer2<T> {
    override fun onChanged(resource: T) {
        val finalResource = resource as ApiResponse<*>?
        when {
            finalResource != null -> {
                helper.completeInit(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174))
            }
        }
    }
}
