/*
 * Ignores the Boolean it receives; it runs the first action, decrements the shared counter, then
 * runs the second action, in that order.
 */
package app.launch.step

import java.util.concurrent.atomic.AtomicInteger
import app.common.callback.Callback2

class CompletionConsumer(private val preAction: Runnable, private val counter: AtomicInteger, private val postAction: Runnable) : Callback2<Boolean> {
    override fun accept(t: Boolean) {
        preAction.run()
        counter.decrementAndGet()
        postAction.run()
    }
}
