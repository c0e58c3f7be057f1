/*
 * Routes every call unchanged to tools.text.codec.decoder.StringDecoder.decode or to one of the
 * Outlines functions, so each helper returns exactly what its target returns. The nested objects
 * only add qualified paths, and the same operation appears under several paths and method names.
 * Each method is @JvmStatic, so Java callers use it as a plain static method on the nested class.
 * Changing a target here changes every caller of that path, while the work itself is done in the
 * two target types.
 */
package app

import tools.text.codec.outline.Outlines

/**
 * Hidden-string helpers under the nested names that their callers use: the placeholders of
 * [tools.text.codec.decoder.StringDecoder] and [Outlines].
 */
object ResourceIds {
    /**
     * The top-level path, ResourceIds.decode, for the same decode that the nested paths use.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)

    /**
     * A chain of nested objects in which every decode, whatever its name, gives the same result
     * for the same bytes and index.
     */
    object StringDecoder {
        object ByteStringDecoder {
            object ByteArrayStringDecoder {
                @JvmStatic
                fun decode(bytes: ByteArray, index: Int): String =
                    tools.text.codec.decoder.StringDecoder.decode(bytes, index)

                object ByteDecoder {
                    @JvmStatic
                    fun decode(bytes: ByteArray, index: Int): String =
                        tools.text.codec.decoder.StringDecoder.decode(bytes, index)
                }

                object ByteStringLookup {
                    @JvmStatic
                    fun decodeBytes(bytes: ByteArray, index: Int): String =
                        tools.text.codec.decoder.StringDecoder.decode(bytes, index)
                }

                object StringDecoder {
                    @JvmStatic
                    fun decode(bytes: ByteArray, index: Int): String =
                        tools.text.codec.decoder.StringDecoder.decode(bytes, index)

                    /**
                     * A function that shares its name with the sibling object below. Kotlin keeps
                     * them apart because one is a function and the other an object, and Java sees
                     * a static method and a nested class with the same name.
                     */
                    @JvmStatic
                    fun ByteStringLookup(bytes: ByteArray, index: Int): String =
                        tools.text.codec.decoder.StringDecoder.decode(bytes, index)

                    object ByteStringLookup {
                        @JvmStatic
                        fun decode(bytes: ByteArray, index: Int): String =
                            tools.text.codec.decoder.StringDecoder.decode(bytes, index)
                    }
                }
            }
        }
    }

    /**
     * One more path to the same decode.
     */
    object Strings {
        object ByteStringDecoder {
            object ByteArrayStringDecoder {
                object StringDecoder {
                    @JvmStatic
                    fun decode(bytes: ByteArray, index: Int): String =
                        tools.text.codec.decoder.StringDecoder.decode(bytes, index)
                }
            }
        }
    }

    object StringBuilderDecoder {
        object LogUtil {
            /**
             * Both append functions forward to Outlines.message with identical arguments, so
             * either name gives the same result. The finish function ends through Outlines.finish.
             */
            @JvmStatic
            fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
                Outlines.message(bytes, index, builder, value)

            @JvmStatic
            fun appendDecodedSuffix(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
                Outlines.message(bytes, index, builder, value)

            @JvmStatic
            fun finishDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
                Outlines.finish(bytes, index, builder)

            /**
             * Unlike the others, this takes no byte array and index. It forwards the builder, a
             * value and an end character to Outlines.build.
             */
            @JvmStatic
            fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = Outlines.build(builder, value, end)
        }
    }

    /**
     * The lowercase object name is part of the path callers use, so it must keep its case.
     */
    object text {
        object StringBuilderDecoder {
            object LogUtil {
                @JvmStatic
                fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
                    Outlines.message(bytes, index, builder, value)

                /**
                 * completeMessage and finishMessage are the same call under two names.
                 */
                @JvmStatic
                fun completeMessage(bytes: ByteArray, index: Int, builder: StringBuilder): String =
                    Outlines.finish(bytes, index, builder)

                @JvmStatic
                fun finishMessage(bytes: ByteArray, index: Int, builder: StringBuilder): String =
                    Outlines.finish(bytes, index, builder)

                @JvmStatic
                fun formatMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
                    Outlines.message(bytes, index, builder, value)
            }
        }
    }

    /**
     * The append functions here return the StringBuilder that Outlines.append returns, unlike the
     * other groups, so calls can be chained before a finish call produces the String.
     */
    object Builders {
        object Text {
            object BuilderDecoder {
                @JvmStatic
                fun appendLogText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
                    Outlines.append(bytes, index, builder, value)

                @JvmStatic
                fun appendTagText(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
                    Outlines.append(bytes, index, builder, value)

                /**
                 * finishLogText and finishText are the same call under two names.
                 */
                @JvmStatic
                fun finishLogText(bytes: ByteArray, index: Int, builder: StringBuilder): String =
                    Outlines.finish(bytes, index, builder)

                @JvmStatic
                fun finishText(bytes: ByteArray, index: Int, builder: StringBuilder): String =
                    Outlines.finish(bytes, index, builder)
            }
        }
    }
}
