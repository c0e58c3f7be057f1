/*
 * Holds callbacks in a map keyed by hash code and runs a consumer on each one; adding and
 * dispatching lock the same map, so they never overlap.
 */
package app.callback

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer
import support.core.function.consumer.ResultConsumer

class CallbackSet<CB> {
    val callbacks: ArrayMap<Int, CB> = ArrayMap()

    fun add(cb: CB) {
        synchronized(callbacks) {
            val code = cb.hashCode()
            // A callback whose hash code is already present is dropped, so the first one added is
            // kept.
            if (!callbacks.containsKey(code)) {
                callbacks[code] = cb
            }
        }
    }

    fun dispatchAll(consumer: Consumer<CB>) {
        synchronized(callbacks) {
            val size = callbacks.size
            for (i in 0 until size) {
                val cb = callbacks.valueAt(i)
                // An exception from one callback is printed and the loop moves on to the rest.
                try {
                    consumer.accept(cb)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun forEach(consumer: ResultConsumer<CB>) = dispatchAll { consumer.accept(it) }
}
