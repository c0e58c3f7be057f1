/*
 * Gson-mapped entry of an image config, where every field is a nullable string, including counts
 * and sort keys.
 */
package app.changebg.data

import com.google.gson.annotations.SerializedName

/**
 * extractTypes orders the types by typeSort parsed as an Int, so typeSort must hold an integer
 * string.
 */
data class ImageConfigItem(
    @SerializedName(value = "imgSort")
    val imgSort: String?,

    @SerializedName(value = "typeSort")
    val typeSort: String?,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "type")
    val type: String?,

    @SerializedName(value = "url")
    val url: String?,

    @SerializedName(value = "modelUrl")
    val modelUrl: String?,

    @SerializedName(value = "imgUseCount")
    val imgUseCount: String?,

    @SerializedName(value = "imgLikeCount")
    val imgLikeCount: String?
)
