/*
 * Holder for a single mutable Int, starting at 0, whose equality and hash depend on that value
 * alone.
 */
package app.model

class ResultBox {
    // var 字段
    var result: Int = 0

    // equals/hashCode/toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultBox) return false
        return result == other.result
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the number itself, so a result of 5 hashes to 5.
        return result.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 250)).append(null as Any?)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 12)).append(result)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 146, builder)
    }
}
