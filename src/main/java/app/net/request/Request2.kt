/*
 * Describes a keyed request with an optional lifecycle owner, fallback factory, timestamp and
 * priority, plus settings assigned after construction. Only the five constructor properties decide
 * identity. Both equals and hashCode use them, so changing policy, mode, flags, count, extras,
 * config, format or unitId never changes equality or hash.
 */
package app.net.request

import app.lifecycle2.LifecycleOwner
import app.ui.action.click.ViewFactory

class Request2(val key: String,
              var owner: LifecycleOwner? = null,
              var fallback: ViewFactory? = null,
              var timestamp: Long = 0,
              var priority: Int = 0) {


    var policy = PageFragment.started

    var mode = 0

    var flags = 0

    var count = 0

    /**
     * Null until the first addExtra call creates it.
     */
    var extras: HashMap<String, String>? = null

    var config : ViewFactory? = null

    /** The format and unit of the ad slot the request was served from. */
    var format = ""

    var unitId = ""

    /** How many ads a load asks for at once ([flags]). */
    val windowSize get() = flags

    /**
     * Writes the pair under two fixed map keys, so each call replaces the previous call's key and
     * value instead of adding new entries.
     */
    fun addExtra(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 243), key)
        extras?.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 6), value)
    }

    override fun toString(): String {
        // Reports owner and fallback only as present or absent, and leaves out flags, count,
        // extras, config, format and unitId.
        return "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 86)}$key" +
                "${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 147)}${owner != null}" +
                "${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 114)}${fallback != null}" +
                "${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 135)}$timestamp" +
                "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 186)}$priority" +
                "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 31)}$policy" +
                "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 245)}$mode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request2) return false

        if (key != other.key) return false
        if (owner != other.owner) return false
        if (fallback != other.fallback) return false
        if (timestamp != other.timestamp) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields as equals with the 31 multiplier, so equal requests always
        // get equal hashes.
        var result = key.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + priority
        return result
    }


}
