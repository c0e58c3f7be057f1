/*
 * Carries a type code, an optional integer list and three nullable strings through an Android
 * Parcel. The writer and PayloadCreator must use one field order: type, list flag, list size and
 * elements, then name, label, tag.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable

data class Payload(
    val type: Int,
    val values: List<Int>?,
    val name: String?,
    val label: String?,
    val tag: String?
) : android.os.Parcelable {

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeInt(type)
        // A 1 or 0 flag comes before the list so that null survives the round trip. For example,
        // [5, 7] writes 1, 2, 5, 7, and null writes only 0.
        if (values != null) {
            writeInt(1)
            writeInt(values.size)
            values.forEach { writeInt(it) }
        } else {
            writeInt(0)
        }
        writeString(name)
        writeString(label)
        writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = PayloadCreator()
    }

    class PayloadCreator : android.os.Parcelable.Creator<Payload> {
        override fun createFromParcel(source: android.os.Parcel): Payload = with(source) {
            val t = readInt()
            val v = if (readInt() != 0) {
                val size = readInt()
                ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } }
            } else null
            val n = readString()
            val l = readString()
            val tg = readString()
            Payload(t, v, n, l, tg)
        }

        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
    }
}
