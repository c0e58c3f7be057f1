/*
 * Holds the errcode and errmsg fields that Gson fills from a JSON reply.
 */
package o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth

import com.google.gson.annotations.SerializedName

open class BaseResponse(

    @SerializedName("errcode")
    private val errorCode: Int? = 0,
    @SerializedName("errmsg")
    private val errorMsg: String? = ""
)
