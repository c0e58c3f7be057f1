/*
 * A serializable holder for an optional list of LongIntPair values, which SettingsStore writes and
 * reads as JSON.
 */
package app.storage4

import java.io.Serializable

data class ItemList(
    var items: List<LongIntPair>? = null
) : Serializable {
    /**
     * Interleaves two helper results with the items field, and returns the result of the final
     * builder call.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 82))
            append(items)
        }
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(74), 99, builder)
    }
}
