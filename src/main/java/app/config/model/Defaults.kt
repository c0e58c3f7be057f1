/*
 * An object with no members whose first access runs two decoder calls.
 */
package app.config.model

import app.util.text.codec.core.TextDecoder

object Defaults {
    init {
        TextDecoder.decode(byteArrayOf(), 26)
        TextDecoder.decode(byteArrayOf(), 194)
    }
}
