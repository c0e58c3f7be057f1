package app.response.model

import java.io.Serializable

open class ApiResponse<T> : Serializable {

    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("data")
    var data: T? = null
        private set

    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("errno")
    private var errorCode: Int = -1

    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("sid")
    private var sessionId: String = ""

    override fun toString(): String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 145) + errorCode +
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 207) + sessionId +
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 148) + data + ")"

}
