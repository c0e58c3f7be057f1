/*
 * Value holder for a page's name, category and url, compared field by field.
 */
package app.news2

/**
 * 页面引用信息
 */
class PageRef(
    @JvmField var name: String,
    @JvmField var category: String,
    @JvmField var url: String
) {
    /**
     * Sets all three fields to empty strings.
     */
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageRef) return false
        return name == other.name && category == other.category && url == other.url
    }

    /**
     * Hashes the same three fields that equals compares, using the usual multiplier of 31, so
     * equal refs hash equally. The fields are mutable, so changing one while the ref is a map key
     * breaks lookup.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 154)).append(name)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 178)).append(category)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 14)).append(url)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 146, builder)
    }
}
