/*
 * Pairs a label with a URL as a value that can pass between Android components inside a Parcel.
 * writeToParcel and CREATOR form the two halves of that round trip, and equality and hashing use
 * both strings.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import app.util.strings.codec.bytes.ByteStringLookup
import app.util.text.builder.DecodedSuffix
import guard.strings.codec.runtime.StringDecoder

class UrlPair(val label: String, val url: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is UrlPair && (label == other.label && url == other.url)
    }

    override fun hashCode(): Int {
        return label.hashCode() * 31 + url.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 144)).append(label)
            .append(ByteStringLookup.lookup(byteArrayOf(), 228)).append(url)
        return DecodedSuffix.appendAndBuild(byteArrayOf(-28), 205, builder)
    }

    /**
     * The label is written before the URL, and createFromParcel reads them back in that same
     * order; changing the order on only one side swaps the fields on arrival.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UrlPair> = object : Parcelable.Creator<UrlPair> {
            // Both reads assert non-null, so a parcel holding a null string for either field
            // throws here.
            override fun createFromParcel(source: Parcel): UrlPair = UrlPair(source.readString()!!, source.readString()!!)

            // Each array slot starts as null for the framework to fill.
            override fun newArray(size: Int): Array<UrlPair?> = arrayOfNulls(size)
        }
    }
}
