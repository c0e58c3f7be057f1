package app.model3

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class SyncRecord(
    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("t") val type: Int,
    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("update") var updatedAt: Long = 0,
    @Transient var dirty: Boolean = false,
    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("iac") private var includeAll: Boolean = false,
    @Transient var position: Int = 0,
    @Transient var retries: Int = 0
) : Parcelable {
    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("ra") private var reportAllowed: Boolean = false

    // no-arg constructor
    constructor() : this(0)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncRecord> = SyncRecordCreator()
    }

    class SyncRecordCreator : Parcelable.Creator<SyncRecord> {
        override fun createFromParcel(parcel: Parcel): SyncRecord? {
            return if (parcel.readInt() != 0) {
                SyncRecord()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<SyncRecord?> {
            return arrayOfNulls(size)
        }
    }
}
