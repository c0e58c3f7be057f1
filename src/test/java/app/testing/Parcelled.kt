package app.testing

import android.os.Bundle
import android.os.Parcel

private object Loader

/** The bundle as the page's process reads it after the system has carried it (extras, saved arguments): parcelled and read back. */
internal fun Bundle.parcelled(): Bundle {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return parcel.readBundle(Loader::class.java.classLoader)!!
    } finally {
        parcel.recycle()
    }
}
