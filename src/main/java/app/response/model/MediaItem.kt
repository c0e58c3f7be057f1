/*
 * Gson-mapped record for one media entry, read from short JSON keys. The public properties are
 * read-only outside the class. The tags list is derived again on every access by splitting the
 * private raw tag string, and toString prints every field, private ones included.
 */
package app.response.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MediaItem : Serializable {

    @SerializedName("f")
    var from: String = ""
        private set

    @SerializedName("u")
    var url: String = ""
        private set

    @SerializedName("t")
    var title: String = ""
        private set

    @SerializedName("p")
    var page: String = ""
        private set

    /**
     * This is the raw tag text. Callers get it split into parts through tags.
     */
    @SerializedName("i")
    private var tagString: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var display: String = ""

    @SerializedName("c")
    private var category: String = ""

    /**
     * A new mutable list is built on every read, so changes a caller makes to it never reach this
     * item.
     */
    val tags: List<String>
        get() {
            val result = mutableListOf<String>()

            // The early return gives an empty list. Splitting an empty string would instead give a
            // list holding one empty element.
            if (tagString.isEmpty()) return result
            // The delimiter comes from a call each time. Consecutive delimiters produce empty
            // tags, and those are kept.
            val tagArray = tagString.split(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 55))
            for (s in tagArray) {
                result.add(s)
            }
            return result
        }

    /**
     * Fields are appended in declaration order, each after its own label, and the text ends with
     * ")".
     */
    override fun toString(): String = buildString {
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 210))
        append(from)
        append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 3))
        append(url)
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 66))
        append(title)
        append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 86))

        append(page)
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 93))
        append(tagString)
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 195))
        append(commentCount)
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228))
        append(display)
        append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 173))
        append(category)
        append(")")
    }
}
