/*
 * Forwards both methods, with arguments unchanged, to Outlines.builderFor; they differ only in
 * name, so callers of either get the same result.
 */
package app.strings.builder.impl.core

import tools.text.codec.outline.Outlines

/** [Outlines] under the names that its callers use. */
object BuilderDecoder {
    @JvmStatic
    fun decodeWithView(bytes: ByteArray, index: Int, target: Any?): StringBuilder =
        Outlines.builderFor(bytes, index, target)

    @JvmStatic
    fun decodeWithViewAlt(bytes: ByteArray, index: Int, target: Any?): StringBuilder =
        Outlines.builderFor(bytes, index, target)
}
