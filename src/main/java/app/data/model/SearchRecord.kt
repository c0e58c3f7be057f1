/*
 * Holds one search record, made up of an id, a name, a url and two optional times, and makes it
 * Parcelable so it can be put into Bundles and Intents. writeToParcel and
 * SearchRecordCreator.createFromParcel must keep the same field order and types, and Android finds
 * the creator through the static CREATOR field. A record's identity is its id alone, because
 * equals and hashCode ignore every other field.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable

class SearchRecord(
    val id: Long,
    val name: String?,
    val startTime: Long?,
    val url: String?,
    val endTime: Long?
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // writeValue keeps a null time distinct from zero, and createFromParcel reads it back with
        // readValue and a safe cast.
        parcel.writeValue(startTime)
        parcel.writeString(url)
        parcel.writeValue(endTime)
    }

    override fun equals(other: Any?): Boolean {
        // Two records with the same id but different names or urls compare equal, so sets and list
        // lookups treat them as one record.
        return other != null && other is SearchRecord && other.id == id
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 233)).append(id)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 204)).append(name)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 49))
            .append(startTime)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 75)).append(url)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 66)).append(endTime)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(19), 58, builder)
    }
    
    fun isValidUrl(): Boolean {
        // A null url yields false, because the safe call gives null and null is not equal to true.
        return url?.startsWith(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 83)) == true
    }

    // Records are equal by id, so the hash is the id's alone
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRecord> = SearchRecordCreator()
    }

    class SearchRecordCreator : Parcelable.Creator<SearchRecord> {
        override fun createFromParcel(source: Parcel): SearchRecord {
            val id = source.readLong()
            val name = source.readString()
            val startTime = source.readValue(Long::class.java.classLoader) as? Long
            val url = source.readString()
            val endTime = source.readValue(Long::class.java.classLoader) as? Long
            return SearchRecord(id, name, startTime, url, endTime)
        }

        override fun newArray(size: Int): Array<SearchRecord?> {
            return arrayOfNulls(size)
        }
    }
}
