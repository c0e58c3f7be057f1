/*
 * Holds eleven values for a shared item (eight strings, two ints and a flag) and carries them
 * across Android Parcels. writeToParcel writes the fields in a fixed order, and
 * ShareContentCreator, reached through the static CREATOR, reads them back in that same order.
 * equals and hashCode both cover every field, so equal instances hash alike.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.text.codec.core.TextDecoder
import app.text.format.BuilderStrings
import support.strings.codec.shared.StringDecoder

class ShareContent(
    val title: String,
    val summary: String,
    val link: String,
    val imageUrl: String,
    val date: String,
    val owner: String,
    val category: String,
    val region: String,
    val width: Int,
    val height: Int,
    var enabled: Boolean) : Parcelable {
    /**
     * This write order must match the read order in createFromParcel. Adding, removing or
     * reordering a field here without the same change there shifts values into the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(summary)
        dest.writeString(link)
        dest.writeString(imageUrl)
        dest.writeString(date)
        dest.writeString(owner)
        dest.writeString(category)
        dest.writeString(region)
        dest.writeInt(width)
        dest.writeInt(height)
        // The flag takes one byte, 1 for true and 0 for false. It is read back as true for any
        // nonzero byte.
        dest.writeByte(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity returns early; otherwise all eleven fields must match, and the chain stops at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is ShareContent) &&
                (title == other.title) &&
                (summary == other.summary) &&
                (link == other.link) &&
                (imageUrl == other.imageUrl) &&
                (date == other.date) &&
                (owner == other.owner) &&
                (category == other.category) &&
                (region == other.region) &&
                (width == other.width) &&
                (height == other.height) &&
                (enabled == other.enabled)
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before each addition and letting
     * Int overflow wrap. For a running value h of 1 before height, with height 2 and enabled true,
     * the last steps give (1*31+2)*31+1 = 1024. Because enabled is a var, changing it changes the
     * hash.
     */
    override fun hashCode() = title.hashCode()
        .times(31).plus(summary.hashCode())
        .times(31).plus(link.hashCode())
        .times(31).plus(imageUrl.hashCode())
        .times(31).plus(date.hashCode())
        .times(31).plus(owner.hashCode())
        .times(31).plus(category.hashCode())
        .times(31).plus(region.hashCode())
        .times(31).plus(width)
        .times(31).plus(height)
        .times(31).plus(if (enabled) 1 else 0)

    override fun toString(): String {
        // Each field value follows a label from a decoder call, and BuilderStrings.buildWithTail
        // produces the returned string.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 70))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(), 62))
            .append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 95))
            .append(link)
            .append(TextDecoder.decode(byteArrayOf(), 37))
            .append(imageUrl)
            .append(StringDecoder.decode(byteArrayOf(), 231))
            .append(date)
            .append(StringDecoder.decode(byteArrayOf(), 41))
            .append(owner)
            .append(TextDecoder.decode(byteArrayOf(), 224))
            .append(category)
            .append(StringDecoder.decode(byteArrayOf(), 111))
            .append(region)
            .append(TextDecoder.decode(byteArrayOf(), 71))
            .append(width)
            .append(TextDecoder.decode(byteArrayOf(), 7))
            .append(height)
            .append(StringDecoder.decode(byteArrayOf(), 135))
            .append(enabled)
        return BuilderStrings.buildWithTail(byteArrayOf(-79), 152, builder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContent> = ShareContentCreator()
    }

    class ShareContentCreator : Parcelable.Creator<ShareContent> {
        override fun createFromParcel(source: Parcel): ShareContent {
            // The arguments are evaluated left to right, so the reads follow the constructor's
            // parameter order. Each !! throws if a string slot holds null.
            return ShareContent(
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                source.readInt(), source.readInt(), source.readByte().toInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShareContent?> {
            return arrayOfNulls(size)
        }
    }
}
