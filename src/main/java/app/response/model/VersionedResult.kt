package app.response.model

import java.io.Serializable

class VersionedResult<T> : Serializable {

    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("res")
    var result: T? = null
        private set

    @o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o("version")
    private var version = ""

    override fun toString(): String = buildString {
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0))
        append(version)
        append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 216))
        append(result)
        append(")")
    }

}
