/*
 * Casts each value to Int and starts the navigator at zero or below. A null value makes the cast
 * throw.
 */
package app.tormevex.ui

import app.common.callback.Callback2
import app.service2.Navigator

class ZeroCountConsumer<T>(private val navigator: Navigator) : Callback2<T> {
    override fun accept(t: T) {
        val counter = t as Int
        if (counter <= 0) {
            navigator.start()
        }
    }
}
