/*
 * Immutable tab description whose equality compares type, title and key field by field. hashCode
 * folds the same three fields, so instances that are equal always hash alike and can serve as map
 * keys.
 */
package app.mine.model

class TabInfo(
    val type: Int,
    val title: String,
    val key: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabInfo) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // With type 2, a title hash of 5 and a key hash of 7, the steps give 2, then 2 × 31 + 5 =
        // 67, then 67 × 31 + 7 = 2084.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 87)).append(type)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 77))
            .append(title)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 106))
            .append(key)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(53), 28, builder)
    }
}
