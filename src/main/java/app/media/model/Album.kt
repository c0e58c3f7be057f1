/*
 * Holds one media album: its bucket id and name, item count, cover path and a path. Equality looks
 * at bucketId alone, so two albums with the same id but different names or counts compare equal.
 * mediaType is declared outside the constructor, so copy() and the component functions leave it
 * out.
 */
package app.media.model

import android.text.TextUtils

data class Album(
    var bucketId: String = "",
    var bucketName:String = "",
    var count:Int = 0,
    var coverPath:String = "",
    var path:String = ""
) {
    /** The kind of media the album holds (set on the gallery's video album). */
    var mediaType: String = ""

    /**
     * Checks whether path contains a marker string that is built at runtime.
     */
    fun hasStoragePrefix() = path.contains(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 114))

    /**
     * Any non-Album or null argument falls through to false.
     */
    override fun equals(other: Any?): Boolean {
        if(other != null && other is Album){
            return TextUtils.equals(other.bucketId, bucketId)
        }
        return false
    }

    override fun hashCode(): Int {
      // Mixes every constructor field except none of them is skipped, with the usual
      // multiply-by-31 step between fields.
      var result = bucketId.hashCode()
        result = 31 * result + bucketName.hashCode()
        result = 31 * result + count
        result = 31 * result + coverPath.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        // Writes each field after its label string, in constructor order.
        val builder = StringBuilder().apply {
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0))
            append(bucketId)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 158))
            append(bucketName)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 208))
            append(count)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208))
            append(coverPath)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 134))
            append(path)
        }
        // The returned text comes from a helper that is given the filled builder, not from
        // builder.toString() directly.
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(94), 119, builder)
    }
}
