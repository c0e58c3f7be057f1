/*
 * Passes one result, converted by Checked.booleanOf, to the fragment's pending callback, then
 * clears it so later results are ignored.
 */
package app.scenes.task2

import app.codec.Checked
import app.download.Callback2

class CallbackConsumer<T>(@JvmField val fragment: TaskFragment) :
    Callback2<T?> {
    override fun accept(t: T?) {
        val adCached = Checked.booleanOf(byteArrayOf(), 101, t as Boolean?)
        fragment.pendingCallback?.accept(fragment, adCached)
        fragment.pendingCallback = null
    }
}
