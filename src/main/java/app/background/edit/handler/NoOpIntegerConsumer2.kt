/*
 * RxJava Consumer of nullable Int that ignores every value, shared as INSTANCE.
 */
package app.background.edit.handler

import io.reactivex.rxjava3.functions.Consumer

class NoOpIntegerConsumer2 : Consumer<Int?> {

    override fun accept(value: Int?) {

    }

    companion object {
        @JvmField
        val INSTANCE = NoOpIntegerConsumer2()
    }
}
