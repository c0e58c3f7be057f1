/*
 * Forwards each call, with arguments unchanged, to Outlines: three names reach Outlines.message
 * and return its String, appendInt reaches Outlines.append, and bracket reaches Outlines.build.
 */
package app.strings.format.log

import tools.text.codec.outline.Outlines

/** [Outlines] under the names that its callers use. */
object LogUtil {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * Unlike its neighbours, this returns a StringBuilder, whatever Outlines.append gives back.
     */
    @JvmStatic
    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): StringBuilder =
        Outlines.append(bytes, index, builder, value)

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun decodeInto(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * Takes no bytes or index, unlike the other four.
     */
    @JvmStatic
    fun bracket(builder: StringBuilder, value: Any?, end: Char): String = Outlines.build(builder, value, end)
}
