package app.res

import tools.text.codec.outline.Outlines

/**
 * Hidden-string helpers under the nested names that their callers use: the placeholders of
 * [tools.text.codec.decoder.StringDecoder] and [Outlines].
 */
object ResourceIds {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)

    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)

        object ByteStringDecoder {
            object ByteArrayStringDecoder {
                @JvmStatic
                fun StringDecoder(bytes: ByteArray, index: Int): String =
                    tools.text.codec.decoder.StringDecoder.decode(bytes, index)
            }
        }
    }

    object StringBuilderDecoder {
        @JvmStatic
        fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
            Outlines.finish(bytes, index, builder)

        object LogUtil {
            @JvmStatic
            fun concat(bytes: ByteArray, index: Int): String =
                tools.text.codec.decoder.StringDecoder.decode(bytes, index)
        }
    }
}
