/*
 * Pairs a fixed integer type with a mutable name and an optional list of elements of any type.
 */
package app.storage4

data class TypedItem(
    val type: Int,
    var name: String,
    var items: List<*>? = null
) {
    /**
     * Appends helper results between type, name and items, then returns what the final helper
     * builds from the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 79))
            append(type)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 255))
            append(name)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 196))
            append(items)
        }
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 132, builder)
    }
}
