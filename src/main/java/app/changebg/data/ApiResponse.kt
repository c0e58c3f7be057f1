/*
 * Gson-mapped reply envelope: a status code, an optional message and a typed data payload.
 */
package app.changebg.data

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName(value = "code")
    val code: Int,

    @SerializedName(value = "message")
    val message: String?,

    @SerializedName(value = "data")
    val data: T,
)
