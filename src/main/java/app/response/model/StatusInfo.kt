/*
 * Gson-mapped status entry with a name, a category and a private raw status string. Callers check
 * the status through isOk rather than reading it.
 */
package app.response.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatusInfo : Serializable {

    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val category: String = ""

    @SerializedName("status")
    private val status: String = ""

    /**
     * The expected value is recomputed on every read. The comparison is an exact, case-sensitive
     * string match.
     */
    val isOk: Boolean get() = status == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 223)

    /**
     * Name, category and status are collected with labels into a builder. The builder and the
     * number 122 are then handed to a helper, and its result is returned as the text.
     */
    override fun toString(): String {
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 122, StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 133)).append(name)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 49))
            .append(category).append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 77)).append(status)
        )
    }

}
