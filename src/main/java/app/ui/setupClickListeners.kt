package app.ui

/** The placeholder of [tools.text.codec.decoder.StringDecoder] under the names that its callers use. */
object setupClickListeners {
    object Strings {
        object StringDecoder {
            @JvmStatic
            fun decode(bytes: ByteArray, index: Int): String =
                tools.text.codec.decoder.StringDecoder.decode(bytes, index)
        }
    }
}
