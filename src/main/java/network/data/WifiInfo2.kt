/*
 * Carries one Wi-Fi network's fields and flattens them into an Android Parcel and back;
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package network.data

import android.os.Parcel
import android.os.Parcelable

data class WifiInfo2(
    val name: String,
    val address: String,
    val type: Int,
    var connected: Boolean,
    var secured: Boolean,
    val detail: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(type)
        // Booleans travel as ints: true becomes 1 and false becomes 0.
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (secured) 1 else 0)
        parcel.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {

        /**
         * Reads fields in the written order, turning any nonzero int into true, and throws if a
         * string comes back null.
         */
        override fun createFromParcel(`in`: Parcel): WifiInfo2 {
            return WifiInfo2(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiInfo2?> {
            return arrayOfNulls(size)
        }
    }
}
