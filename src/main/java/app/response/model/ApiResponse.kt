/*
 * Gson-mapped response envelope that carries a generic payload under "data", plus an error number
 * and a session id. Gson fills the fields by reflection, and code outside the class can only read
 * data.
 */
package app.response.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ApiResponse<T> : Serializable {

    @SerializedName("data")
    var data: T? = null
        private set

    /**
     * The -1 default stays in place when the JSON has no "errno" key.
     */
    @SerializedName("errno")
    private var errorCode: Int = -1

    @SerializedName("sid")
    private var sessionId: String = ""

    override fun toString(): String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 145) + errorCode +
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 207) + sessionId +
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 148) + data + ")"

}
