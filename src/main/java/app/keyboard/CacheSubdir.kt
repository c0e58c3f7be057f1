package app.keyboard

import app.logging.TaggedLogger
import tools.text.codec.decoder.StringDecoder

object CacheSubdir : TaggedLogger() {
        @JvmField
        var tagName: String = StringDecoder.decode(byteArrayOf(), 216)

        override val tag : String
            get() = tagName
    }
