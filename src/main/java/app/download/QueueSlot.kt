/*
 * Pairs a queue index, 100 unless given, with an optional Section entry.
 */
package app.download

data class QueueSlot(
    var index: Int = 100,
    var item: Section? = null
) {
    /**
     * Appends two labels, the index and the item, then returns whatever the helper builds from the
     * builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 34)).append(index)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 9))
            .append(item)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 22, builder)
    }
}
