/*
 * Supplies a name by decoding a byte array on every call.
 */
package app.config2

import runtime.text.codec.strings.StringDecoder
import java.util.concurrent.Callable

object DefaultNameCallable : Callable<String> {

    override fun call(): String {
        return StringDecoder.decode(byteArrayOf(), 177)
    }
}
