/*
 * Nests single-member objects so that the full chain of names ending in ByteStringLookup.lookup
 * resolves as one call path, and lookup forwards its bytes and index unchanged to the shared
 * decoder.
 */
package app.share.dialog

/** The placeholder of [tools.text.codec.decoder.StringDecoder] under the names that its callers use. */
object ResourceIds {
    object StringDecoder {
        object ByteStringDecoder {
            object ByteArrayStringDecoder {
                object StringDecoder {
                    object ByteStringLookup {
                        /**
                         * Lets Java callers reach lookup as a static method on the innermost
                         * object.
                         */
                        @JvmStatic
                        fun lookup(bytes: ByteArray, index: Int): String =
                            tools.text.codec.decoder.StringDecoder.decode(bytes, index)
                    }
                }
            }
        }
    }
}
