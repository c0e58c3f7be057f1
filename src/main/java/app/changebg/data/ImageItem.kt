package app.changebg.data

import o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

data class ImageItem(
    @field:o0o00o("imgSort") val imgSort: String?,
    @field:o0o00o("typeSort") val typeSort: String?,
    @field:o0o00o("name") val name: String?,
    @field:o0o00o("type") val type: String?,
    @field:o0o00o("url") val url: String?,
    @field:o0o00o("preUrl") val preUrl: String?,
    @field:o0o00o("fileType") val fileType: String?,
    @field:o0o00o("imgUseCount") val imgUseCount: String?,
    @field:o0o00o("imgLikeCount") val imgLikeCount: String?
) {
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
