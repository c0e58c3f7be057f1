/*
 * Groups an optional list of Command entries under a title and subtitle, with value equality over
 * all three fields.
 */
package app.itemstore.model

class ItemGroup(
    val title: String,
    val subtitle: String,
    val items: List<Command>?
) {
    override fun equals(other: Any?): Boolean = other is ItemGroup && title == other.title && subtitle == other.subtitle && items == other.items

    /**
     * A null items list hashes as 0; a list's equality and hash follow each Command's own, so a
     * Command's changed state leaves them unchanged.
     */
    override fun hashCode(): Int = (title.hashCode() * 31 + subtitle.hashCode()) * 31 + (items?.hashCode() ?: 0)
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 65)).append(title)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228)).append(subtitle)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 135)).append(items)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 75, builder)
    }
}
