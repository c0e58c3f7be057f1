/*
 * An object with no members whose first access runs four decoder calls with short byte arrays and
 * fixed keys.
 */
package app.config.model

import app.util.text.codec.core.TextDecoder
import common.text.codec.core.StringDecoder

object Setup {
    init {
        StringDecoder.decode(byteArrayOf(-78), 211)
        TextDecoder.decode(byteArrayOf(), 200)
        StringDecoder.decode(byteArrayOf(4), 103)
        StringDecoder.decode(byteArrayOf(88), 60)
    }
}
