/*
 * Holds a sync record that Gson stores under short keys and that can also pass through an Android
 * Parcel. Gson skips the @Transient fields, but they are still parcelled. writeToParcel and
 * SyncRecordCreator share one field order, led by a marker int.
 */
package app.model3

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class SyncRecord(
    @com.google.gson.annotations.SerializedName("t") val type: Int,
    @com.google.gson.annotations.SerializedName("update") var updatedAt: Long = 0,
    @Transient var dirty: Boolean = false,
    @com.google.gson.annotations.SerializedName("iac") private var includeAll: Boolean = false,
    @Transient var position: Int = 0,
    @Transient var retries: Int = 0
) : Parcelable {
    @com.google.gson.annotations.SerializedName("ra") private var reportAllowed: Boolean = false

    // no-arg constructor
    constructor() : this(0)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The writer always puts 1 here. When createFromParcel reads 0, it returns null instead.
        out.writeInt(1)
        out.writeInt(type)
        out.writeLong(updatedAt)
        out.writeInt(if (dirty) 1 else 0)
        out.writeInt(if (includeAll) 1 else 0)
        out.writeInt(position)
        out.writeInt(retries)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncRecord> = SyncRecordCreator()
    }

    class SyncRecordCreator : Parcelable.Creator<SyncRecord> {
        override fun createFromParcel(parcel: Parcel): SyncRecord? {
            return if (parcel.readInt() != 0) {
                // Kotlin evaluates arguments left to right, so the reads follow the write order:
                // type, updatedAt, dirty, includeAll, position, retries.
                SyncRecord(parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt())
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<SyncRecord?> {
            return arrayOfNulls(size)
        }
    }
}
