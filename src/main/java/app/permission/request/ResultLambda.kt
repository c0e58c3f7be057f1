/*
 * Wraps a Callback2 as an (Int) -> Unit that ignores the value and always reports true.
 */
package app.permission.request

import app.common.download.callback.Callback2

class ResultLambda(@JvmField val callback: Callback2) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callback.accept(true)
    }
}
