/*
 * An object with no members: accessing it the first time runs its init block, which passes fixed
 * byte arrays and keys to both decoders.
 */
package app.config.model

import app.util.text.codec.core.TextDecoder
import common.text.codec.core.StringDecoder

object AppLogger {
    init {
        StringDecoder.decode(byteArrayOf(-98, -81), 240)
        TextDecoder.decode(byteArrayOf(), 135)
        StringDecoder.decode(byteArrayOf(-125, -78), 243)
    }
}
