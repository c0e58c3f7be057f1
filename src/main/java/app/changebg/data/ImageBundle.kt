/*
 * Holds the ImageConfigItem entries that Gson reads from the imgArr JSON key, with a toString
 * built from a label and that list.
 */
package app.changebg.data

import com.google.gson.annotations.SerializedName
import o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0

data class ImageBundle(
    @field:SerializedName("imgArr") val images: List<ImageConfigItem>
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOO0.ooOO0(byteArrayOf(), 220)).append(images)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(-22), 195, builder)
    }
}
