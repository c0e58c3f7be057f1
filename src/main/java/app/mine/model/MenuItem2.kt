/*
 * Holds one menu entry and makes it Parcelable. writeToParcel writes type, title, summary, label
 * and badge in that order, and MenuItemCreator reads them back in the same order.
 */
package app.mine.model

import android.os.Parcel
import android.os.Parcelable

data class MenuItem2(
    val type: Int,
    val title: String,
    val summary: String ="",
    var label: String = "",
    var badge: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(type)
        p0.writeString(title)
        p0.writeString(summary)
        p0.writeString(label)
        p0.writeInt(badge)
    }

    class MenuItemCreator : Parcelable.Creator<MenuItem2> {
        override fun createFromParcel(source: Parcel): MenuItem2 {
            // The !! reads hold because all three string fields are non-nullable and so are never
            // written as null.
            return MenuItem2(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<MenuItem2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem2> = MenuItemCreator()
    }

}
