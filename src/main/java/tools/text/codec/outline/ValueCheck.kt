package tools.text.codec.outline

/** [Outlines] under the name that its Java callers give a ValueCheck. */
object ValueCheck {
    @JvmStatic
    fun matches(bytes: ByteArray, index: Int, value: Boolean?): Boolean = Outlines.booleanOf(bytes, index, value)
}
