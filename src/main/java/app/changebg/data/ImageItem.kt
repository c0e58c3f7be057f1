/*
 * Carries one image entry as Gson maps it from JSON keys such as url, preUrl and the use and like
 * counts, with every value kept as a nullable string.
 */
package app.changebg.data

import com.google.gson.annotations.SerializedName
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * Gson leaves a property null when its key is missing from the JSON. The counts arrive as strings,
 * so callers must parse them to get numbers.
 */
data class ImageItem(
    @field:SerializedName("imgSort") val imgSort: String?,
    @field:SerializedName("typeSort") val typeSort: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("preUrl") val preUrl: String?,
    @field:SerializedName("fileType") val fileType: String?,
    @field:SerializedName("imgUseCount") val imgUseCount: String?,
    @field:SerializedName("imgLikeCount") val imgLikeCount: String?
) {
    /**
     * Appends each property after its own label value in declaration order, then passes the
     * builder to oo0O0ooO for the returned string. A null property appends as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24)).append(imgSort)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 182)).append(typeSort)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 54)).append(name)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 86)).append(type)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 171)).append(url)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0)).append(preUrl)
            .append(ooOO0.oOooO0(byteArrayOf(), 168)).append(fileType)
            .append(ooOO0.oOooO0(byteArrayOf(), 255)).append(imgUseCount)
            .append(ooOO0.oOooO0(byteArrayOf(), 162)).append(imgLikeCount)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(84), 125, builder)
    }
}
