/*
 * Builds one-entry parameter maps whose key comes from a decoder call, and exposes a constant
 * initial value.
 */
package app.config.model

import common.text.codec.core.StringDecoder
import app.util.text.codec.core.TextDecoder

object ParamMapFactory {
    @JvmField
    val initialValue = 0

    init {
        StringDecoder.decode(byteArrayOf(), 244)
        StringDecoder.decode(byteArrayOf(), 93)
        TextDecoder.decode(byteArrayOf(), 187)
        StringDecoder.decode(byteArrayOf(), 48)
        TextDecoder.decode(byteArrayOf(), 134)
        StringDecoder.decode(byteArrayOf(), 140)
        StringDecoder.decode(byteArrayOf(), 6)
    }

    @JvmStatic
    fun paramsOf(value: String): Map<String, String> {
        // The map is mutable, but the declared return type Map means callers cannot add to it
        // without a cast. The key uses the same decoder and key 6 as the last init call, and the
        // value is the argument.
        return mutableMapOf(
            StringDecoder.decode(
                byteArrayOf(),
                6
            ) to value
        )
    }
}
