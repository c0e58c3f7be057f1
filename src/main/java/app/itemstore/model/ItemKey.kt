/*
 * Identifies an item by its row key and slot, both exposed as plain JVM fields.
 */
package app.itemstore.model

class ItemKey(@JvmField val rowKey: Long, @JvmField val slot: Int) {
    /**
     * cachedPosition is mutable and left out of equals and hashCode, so two keys stay equal and
     * hash alike whatever it holds.
     */
    @JvmField var cachedPosition: Int? = null

    override fun equals(other: Any?) = other is ItemKey && rowKey == other.rowKey && slot == other.slot

    override fun hashCode(): Int = rowKey.hashCode() * 31 + slot.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 136)).append(rowKey)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 235)).append(slot)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(-54), 227, builder)
    }

}
