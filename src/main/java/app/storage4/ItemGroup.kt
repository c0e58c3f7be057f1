/*
 * Groups a list of SyncRecord entries under an integer id; equality and hashing come from both
 * properties.
 */
package app.storage4

import app.model3.SyncRecord

data class ItemGroup(
    var items: List<SyncRecord>,
    val groupId: Int
) {
    /**
     * Appends helper results and the two fields in order, then returns what the final helper call
     * makes from the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 109))
            append(items)
            append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 154))
            append(groupId)
        }
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(94), 119, builder)
    }
}
