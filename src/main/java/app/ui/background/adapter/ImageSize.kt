/*
 * A width and height pair that can be passed through a Parcel as two ints.
 */
package app.ui.background.adapter

import android.os.Parcel
import android.os.Parcelable

data class ImageSize(val width: Int, val height: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSize> = ImageSizeCreator()
    }

    class ImageSizeCreator : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(source: Parcel): ImageSize {
            // Arguments are evaluated left to right, so the first int read is the width, which
            // matches the order writeToParcel writes them in.
            return ImageSize(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }
}
