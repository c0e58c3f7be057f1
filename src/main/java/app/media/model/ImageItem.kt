/*
 * Describes one image as read from the media store, and lets it pass between Android components as
 * a Parcel. Every field has a default, so an ImageItem can be built from any subset of values.
 * Most fields are nullable, and both folder checks return false when path is null. writeToParcel
 * fixes a field order that any reader must follow exactly.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(
    val mediaId:Long? = 0,
    val displayName:String? = "",
    val title:String? = "",
    val dateAdded:Long? = 0,
    val path:String? ="",
    val size:Long = 0,
    val bucketId:String? ="",
    val bucketName:String? ="",
    val thumbPath:String? = "",
    val uri: String? = null,
) : Parcelable {
    /**
     * The == true comparison turns the null that ?.contains gives for a null path into false.
     */
    fun isFromPrimaryFolder() = path?.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 173)) == true

    /**
     * Works like isFromPrimaryFolder but checks for a different runtime-built marker.
     */
    fun isFromSecondaryFolder() = path?.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 43)) == true

    /**
     * Nullable Long fields go through writeValue, which stores a type tag so that null survives.
     * size is non-null, so writeLong writes it bare. A reader must read the fields back in exactly
     * this order, using readValue for mediaId and dateAdded and readLong for size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(mediaId)
        parcel.writeString(displayName)
        parcel.writeString(title)
        parcel.writeValue(dateAdded)
        parcel.writeString(path)
        parcel.writeLong(size)
        parcel.writeString(bucketId)
        parcel.writeString(bucketName)
        parcel.writeString(thumbPath)
        parcel.writeString(uri)
    }

    /**
     * Returning 0 means no special objects such as file descriptors are flattened into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 145))
            append(mediaId)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 163))
            append(displayName)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 35))
            append(title)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 74))
            append(dateAdded)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 60))
            append(path)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226))
            append(size)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 117))
            append(bucketId)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 73))
            append(bucketName)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 48))
            append(thumbPath)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 25))
            append(uri)
        }
        // As in Album, the text comes from a helper that is given the filled builder.
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(90), 115, builder)
    }
}
