/*
 * Holds a tab title with a type fixed at 0. Equality compares only title, while hashCode also
 * folds in type. Equal objects still get equal hashes because type never changes.
 */
package app.mine.model

class DefaultTab(val title: String) {
    val type: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTab) return false

        return title == other.title
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + type
        result = 31 * result + title.hashCode()
        // These three steps scale the title hash by 31³ = 29791 without adding information.
        // Overflow wraps silently.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o0oOO(byteArrayOf(), 94, builder, type)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 87, builder, null)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 185, builder, null)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 53, builder, null)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 73, builder)
    }
}
