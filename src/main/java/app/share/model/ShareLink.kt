/*
 * Holds a shared link's six strings and two counts and carries them across Android Parcels.
 * writeToParcel and ShareLinkCreator must agree on field order, and the static CREATOR is the
 * entry point the Parcelable machinery uses to rebuild instances. equals and hashCode both cover
 * every field.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.text.codec.core.TextDecoder
import app.text.format.BuilderStrings
import support.strings.codec.shared.StringDecoder

class ShareLink(
    val title: String,
    val summary: String,
    val link: String,
    val imageUrl: String,
    val date: String,
    val owner: String,
    val viewCount: Int,
    val likeCount: Int
) : Parcelable {
    /**
     * The order here is the contract with createFromParcel: strings first, then viewCount, then
     * likeCount. Changing one side alone corrupts every value that is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(summary)
        dest.writeString(link)
        dest.writeString(imageUrl)
        dest.writeString(date)
        dest.writeString(owner)
        dest.writeInt(viewCount)
        dest.writeInt(likeCount)
    }

    override fun describeContents() = 0

    /**
     * Identity returns early; otherwise all eight fields must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is ShareLink) &&
                (title == other.title) &&
                (summary == other.summary) &&
                (link == other.link) &&
                (imageUrl == other.imageUrl) &&
                (date == other.date) &&
                (owner == other.owner) &&
                (viewCount == other.viewCount) &&
                (likeCount == other.likeCount)
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field, with Int overflow
     * wrapping. If the value is 1 before the counts, with viewCount 2 and likeCount 5, the result
     * is (1*31+2)*31+5 = 1028.
     */
    override fun hashCode() = title.hashCode()
        .times(31).plus(summary.hashCode())
        .times(31).plus(link.hashCode())
        .times(31).plus(imageUrl.hashCode())
        .times(31).plus(date.hashCode())
        .times(31).plus(owner.hashCode())
        .times(31).plus(viewCount)
        .times(31).plus(likeCount)

    override fun toString(): String {
        // Each field value is preceded by a decoded label, and buildWithEnd turns the builder into
        // the returned string.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 21))
            .append(title)
            .append(TextDecoder.decode(byteArrayOf(), 118))
            .append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 154))
            .append(link)
            .append(TextDecoder.decode(byteArrayOf(), 249))
            .append(imageUrl)
            .append(StringDecoder.decode(byteArrayOf(), 110))
            .append(date)
            .append(TextDecoder.decode(byteArrayOf(), 204))
            .append(owner)
            .append(StringDecoder.decode(byteArrayOf(), 107))
            .append(viewCount)
            .append(TextDecoder.decode(byteArrayOf(), 196))
            .append(likeCount)
        return BuilderStrings.buildWithEnd(byteArrayOf(), 176, builder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareLink> = ShareLinkCreator()
    }

    class ShareLinkCreator : Parcelable.Creator<ShareLink> {
        override fun createFromParcel(source: Parcel): ShareLink {
            // Reads happen in argument order, matching writeToParcel. Each !! throws on a null
            // string slot, while writeToParcel itself writes only non-null properties.
            return ShareLink(
                source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!,
                source.readInt(), source.readInt()
            )
        }

        /**
         * Fills the array with nulls for the Parcelable machinery to populate when it reads typed
         * arrays.
         */
        override fun newArray(size: Int): Array<ShareLink?> {
            return arrayOfNulls(size)
        }
    }
}
