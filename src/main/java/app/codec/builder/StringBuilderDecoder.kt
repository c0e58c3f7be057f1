/*
 * Both LogUtil methods pass their four arguments unchanged to Outlines.message and return its
 * result, so they behave identically.
 */
package app.codec.builder

import tools.text.codec.outline.Outlines

/** [Outlines] under the names that its callers use. */
object StringBuilderDecoder {
    object LogUtil {
        /**
         * JvmStatic lets Java callers call these methods without going through INSTANCE.
         */
        @JvmStatic
        fun appendTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
            Outlines.message(bytes, index, builder, value)

        @JvmStatic
        fun concatTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
            Outlines.message(bytes, index, builder, value)
    }
}
