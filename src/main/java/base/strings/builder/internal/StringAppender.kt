package base.strings.builder.internal

import tools.text.codec.decoder.StringDecoder

/** Appends a hidden string (its placeholder) and then [value] to [builder]. */
object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    /** Appends a hidden string (its placeholder) to [builder] and returns the builder's text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()
}
