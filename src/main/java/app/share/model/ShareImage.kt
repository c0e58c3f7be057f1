/*
 * Pairs an optional label, bitmap and url with an AwardType. Equality and hashing cover all four
 * values, and toString gives a text form.
 */
package app.share.model

import android.graphics.Bitmap
import app.camera.dispatch.AwardType
import app.text.codec.core.TextDecoder
import app.text.format.BuilderStrings
import support.strings.codec.shared.StringDecoder

class ShareImage(val label: String?, val bitmap: Bitmap?, val url: String?, val type: AwardType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ShareImage &&
                label == other.label &&
                bitmap == other.bitmap &&
                url == other.url &&
                type == other.type
    }

    /**
     * Nullable hashCode yields 0 for null, so a null label adds 0 to the first product instead of
     * throwing. For example, 31*0 plus a bitmap hash of 5 gives 5 before the url step.
     */
    override fun hashCode() = 31.times(label.hashCode())
        .plus(bitmap.hashCode())
        .times(31).plus(url.hashCode())
        .times(31).plus(type.hashCode())

    override fun toString(): String {
        // Values are joined to decoded labels and finished by buildWithEnd.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 12))
            .append(label)
            .append(TextDecoder.decode(byteArrayOf(), 16))
            .append(bitmap)
            .append(StringDecoder.decode(byteArrayOf(), 187))
            .append(url)
            .append(TextDecoder.decode(byteArrayOf(), 19))
            .append(type)
        return BuilderStrings.buildWithEnd(byteArrayOf(), 242, builder)
    }
}
