/*
 * Lookup key made of a string and two optional view factories. Its equality and hash use only
 * those three values. The mutable options listener travels with the key but is left out of both,
 * so setting it never changes where the key lands in a hash-based collection.
 */
package app.response.model

import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupListener

class CacheKey(
    @JvmField val key: String,
    @JvmField val primary: ViewFactory?,
    @JvmField val secondary: ViewFactory?,
) {

    /**
     * Two keys that differ only in this listener still compare equal.
     */
    @JvmField
    var options: PopupListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (key != other.key) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    /**
     * Each step multiplies by 31, and a null factory adds 0. With both factories null, the result
     * is 961 times key.hashCode().
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (primary?.hashCode() ?: 0)
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 181) + key +
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 42) + primary +
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 153) + secondary + ")"

}
