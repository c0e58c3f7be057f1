/*
 * Adapts an RxJava Consumer to a Boolean callback by casting each emitted item.
 */
package app.cache.kv

import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer<T>(private val callback: (Boolean) -> Unit) :
    Consumer<T> {
    override fun accept(o: T) {
        val message = o as Boolean
        callback.invoke(message)
    }
}
