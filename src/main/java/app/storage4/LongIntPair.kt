/*
 * A serializable value pair of a nullable timestamp and version; equality and hashing are by value
 * so pairs compare correctly inside ItemList.
 */
package app.storage4

import java.io.Serializable

/**
 * JvmOverloads gives Java callers zero-, one- and two-argument constructors; omitted values
 * default to 0L and -1.
 */
class LongIntPair @JvmOverloads constructor(
    var timestamp: Long? = 0L,
    var version: Int? = -1
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means a null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as LongIntPair

        if (timestamp != other.timestamp) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Kotlin's nullable hashCode gives 0 for null; for the defaults, 0L hashes to 0 and -1 to -1,
     * so the result is 31*0 + -1 = -1.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 89))
            append(timestamp)
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 230))
            append(version)
        }
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 65, builder)
    }

}
