/*
 * Generic wrapper that places a payload under "res" next to a version string. Only the class
 * itself, or Gson through reflection, sets the result.
 */
package app.response.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VersionedResult<T> : Serializable {

    @SerializedName("res")
    var result: T? = null
        private set

    @SerializedName("version")
    private var version = ""

    /**
     * Version is printed before result, and a null result appears as "null".
     */
    override fun toString(): String = buildString {
        append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0))
        append(version)
        append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 216))
        append(result)
        append(")")
    }

}
