/*
 * Makes a list of MenuItem2 plus an updatedAt value Parcelable. It writes the item count, then
 * each item's fields, then updatedAt, and the creator reads them back in that order.
 */
package app.mine.model

import android.os.Parcel
import android.os.Parcelable

data class MenuItemList(
    val items: List<MenuItem2>,
    val updatedAt: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(items.size)
        items.forEach { it.writeToParcel(p0, 0) }
        p0.writeLong(updatedAt)
    }

    class MenuItemListCreator : Parcelable.Creator<MenuItemList> {
        override fun createFromParcel(source: Parcel): MenuItemList {
            return MenuItemList(ArrayList<MenuItem2>().apply {
                // The count read first says how many items to rebuild through MenuItem2.CREATOR
                // before updatedAt is read.
                repeat(source.readInt()) {
                    add(MenuItem2.CREATOR.createFromParcel(source))
                }
            }, source.readLong())
        }

        override fun newArray(size: Int): Array<MenuItemList?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = MenuItemListCreator()
    }
}
