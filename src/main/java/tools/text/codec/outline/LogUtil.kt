/*
 * Java-facing names forwarding to Outlines: those taking a pair and a builder but no value end in
 * Outlines.finish, those with a value in Outlines.message, and the two Boolean ones in
 * Outlines.booleanOf. Only newStringBuilder works on its own. No state is kept, so each result is
 * whatever its Outlines target returns, and a change there reaches every name here.
 */
package tools.text.codec.outline

/** [Outlines] under the names that its Java callers give a LogUtil. */
object LogUtil {
    /**
     * StringBuilder.append(null) writes "null", so newStringBuilder(null) starts with those four
     * characters.
     */
    @JvmStatic
    fun newStringBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /**
     * Overload without a value: finish hands the pair and builder to StringAppender.appendDecoded
     * and returns its String.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        Outlines.finish(bytes, index, builder)

    /**
     * Same Java name with a value: returns the text of the builder that Outlines.append hands
     * back, so earlier contents of that builder come along.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun appendDecodedAlt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun buildMessageAlt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun buildMismatchMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * A null flag makes booleanOf throw NullPointerException whose message is the index text, e.g.
     * "#00000C" for 12.
     */
    @JvmStatic
    fun checkFlag(bytes: ByteArray, index: Int, value: Boolean?): Boolean = Outlines.booleanOf(bytes, index, value)

    @JvmStatic
    fun composeMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * Like the three-argument appendDecoded, this ends in finish.
     */
    @JvmStatic
    fun concatDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        Outlines.finish(bytes, index, builder)

    @JvmStatic
    fun decodeTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun decodeTagAlt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun describeTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun describeTagError(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun formatMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun formatMismatchMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * Same as checkFlag: TRUE gives true, FALSE gives false, null throws.
     */
    @JvmStatic
    fun isEnabled(bytes: ByteArray, index: Int, value: Boolean?): Boolean = Outlines.booleanOf(bytes, index, value)

    @JvmStatic
    fun joinMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)
}
