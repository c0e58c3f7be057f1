/*
 * Parcelable holder of one nullable url string. writeToParcel writes only that string, and CREATOR
 * reads it back as the single field, so both sides must change together.
 */
package com.app.scenes.model

import android.os.Parcel
import android.os.Parcelable

/** A device found on the Wi-Fi network, by its address. */
class ExpressAdManager(val url: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ExpressAdManager> {

        override fun createFromParcel(source: Parcel): ExpressAdManager = ExpressAdManager(source.readString())

        override fun newArray(size: Int): Array<ExpressAdManager?> = arrayOfNulls(size)
    }
}
