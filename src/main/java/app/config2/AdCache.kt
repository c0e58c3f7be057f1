/*
 * Declares an interface that extends RxJava's BiConsumer of a String and an Int. Its companion
 * computes the begin flag once, when the companion is first initialized.
 */
package app.config2

import io.reactivex.rxjava3.functions.BiConsumer

interface AdCache : BiConsumer<String, Int> {
    /**
     * Its init block runs once, on first access to Holder, and makes four calls before anything
     * else in begin.
     */
    object Holder {
        // The decoded strings are discarded; only the calls are made.
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(-121), 182)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(-103), 171)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 41)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 86)
        }
    }

    companion object {
        /**
         * begin forces Holder's initializer, then makes four more calls and always returns true,
         * so this flag is true once it has been read.
         */
        val begin: Boolean = begin()

        private fun begin(): Boolean {
            // Touching Holder runs its initializer first.
            val holder = Holder
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 171)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 118)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 231)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 236)
            return true
        }
    }
}
