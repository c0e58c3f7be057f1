/*
 * An immutable pair of non-null strings that can cross an Android Parcel. writeToParcel writes
 * key, then value, and the creator reads them back in that same order, so the two must change
 * together. Equality and hashing use both fields.
 */
package app.session.model

import android.os.Parcel
import android.os.Parcelable
import common.text.StringDecoder

class KeyValue : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = KeyValueCreator()
    }

    @JvmField
    val key: String
    @JvmField
    val value: String

    private class KeyValueCreator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            // The casts need non-null strings in the parcel. writeToParcel always supplies them,
            // because key and value are non-null.
            return KeyValue(parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    override fun describeContents(): Int {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyValue) {
            return false
        }
        val that = other
        if (key != that.key) {
            return false
        }
        if (value != that.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes. For example, key hash 2 and value hash 5 give 31 * 2 + 5 = 67.
        return 31 * key.hashCode() + value.hashCode()
    }

    override fun toString(): String {
        // Two decoded separators frame the key and value, and the text ends with ')'.
        return StringDecoder.decode(byteArrayOf(), 66) + key + StringDecoder.decode(byteArrayOf(), 194) + value + ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
