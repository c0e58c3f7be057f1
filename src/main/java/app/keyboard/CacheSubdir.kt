/*
 * Supplies the TaggedLogger tag from a mutable field, so assigning tagName changes the tag for
 * every later read.
 */
package app.keyboard

import app.logging.TaggedLogger
import strings.runtime.crypt.codec.StringDecoder

object CacheSubdir : TaggedLogger() {
        @JvmField
        var tagName: String = StringDecoder.decode(byteArrayOf(), 216)

        override val tag : String
            get() = tagName
    }
