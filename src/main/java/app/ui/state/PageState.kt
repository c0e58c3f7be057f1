/*
 * Holds the arguments a scene fragment receives through a Bundle. The three constructor values
 * form its identity and its parcel form, while the mutable fields are filled in afterwards by
 * PageStateLoader. A state rebuilt by PageStateCreator therefore carries defaults in every mutable
 * field, and equals and hashCode compare the constructor values alone.
 */
package app.ui.state

import android.os.Parcel
import android.os.Parcelable
import app.config.model.ParamStore

/**
 * Arguments of a scene fragment.
 * Only [id], [enabled] and [name] are written to a [Parcel].
 */
class PageState(
    val id: Int,
    val enabled: Boolean,
    val name: String
) : Parcelable {
    /**
     * Read from the shared ParamStore config when the object is built; 3 is used when the config,
     * its bidConfig or the value itself is null.
     */
    var pageCount: Int = ParamStore.config?.bidConfig?.retryCount ?: 3
    /**
     * Same lookup as above, falling back to 5.
     */
    var maxRetries : Int = ParamStore.config?.bidConfig?.maxRetry ?: 5
    var remote: Boolean = false
    var title: String? = null
    var url: String? = null
    var depth: Int = 0
    var headers: Map<String, String>? = null
    var author: String? = null
    var description: String? = null
    var query: String = ""
    var key: String = ""
    var sortOrder: String = ""
    var label: String = ""

    /** Returns a copy of [headers] with [key] added. */
    fun toMap(): Map<String, String> {
        // Copies headers so the stored map is never changed; with null headers a new
        // insertion-ordered LinkedHashMap is used instead.
        val result = headers?.toMutableMap()
            ?: LinkedHashMap<String, String>()
        // Adds one entry whose value is the key field, replacing any existing entry under the same
        // map key.
        result[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 18)] = key
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The Boolean is stored as the int 1 or 0 and read back by PageStateCreator as true for
        // any non-zero value.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(name)
    }

    /**
     * Only id, enabled and name take part, matching hashCode and the fields written to the parcel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageState) return false
        if (id != other.id) return false
        if (enabled != other.enabled) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Uses the usual 31 multiplier: for id 5 and enabled true this gives 31*5+1 = 156, and the
        // next step adds the name as 156*31 + name.hashCode().
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 86))
        sb.append(id)
        sb.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 43))
        sb.append(enabled)
        sb.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 104))
        sb.append(name)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(87), 126, sb)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageState> = PageStateCreator()
    }

    class PageStateCreator : Parcelable.Creator<PageState> {
        override fun createFromParcel(source: Parcel): PageState {
            // Reads in the same order that writeToParcel writes: id, then the enabled flag, then
            // name.
            val id = source.readInt()
            val enabled = source.readInt() != 0
            // The !! throws if the parcel holds a null string at this position.
            val name = source.readString()!!
            return PageState(id, enabled, name)
        }

        override fun newArray(size: Int): Array<PageState?> {
            return arrayOfNulls(size)
        }
    }
}
