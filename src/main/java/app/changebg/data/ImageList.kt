/*
 * Wraps the imgArr list of ImageItem entries. The list is nullable, so a response without imgArr
 * yields null rather than an empty list.
 */
package app.changebg.data

import com.google.gson.annotations.SerializedName
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

data class ImageList(
    @field:SerializedName("imgArr") val images: List<ImageItem>?
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOO0.oOooO0(byteArrayOf(), 53)).append(images)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(-123), 172, builder)
    }
}
