/*
 * Initializing the Initializer companion first loads Sentinel, whose companion init runs one
 * decode call, then computes begin through a second decode call.
 */
package app.core.util

import app.ResourceIds.Strings.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder

interface Initializer {

    class Sentinel {
        companion object {
            val instance = Sentinel()
            init {
                StringDecoder.decode(byteArrayOf(), 52)
            }
        }
    }

    companion object {
        val sentinel = Sentinel.instance
        /**
         * Declared after sentinel, so Sentinel's decode call runs before this one.
         */
        val begin = begin()

        fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), 100)
            return true
        }
    }
}
