/*
 * Holds one app record's name, label, path, size, optional icon, install time and checksum, with
 * value equality over all seven fields. hashCode folds the same seven fields with the multiplier
 * 31, so equal records hash equally, and toString appends each field after a separator piece
 * fetched from a helper, then hands the whole builder to another helper for the final text.
 */
package app.itemstore.model

import android.graphics.drawable.Drawable

class AppInfo(
    val name: String,
    val label: String,
    val path: String,
    val sizeBytes: Long,
    val icon: Drawable?,
    val installedAt: Long,
    val checksum: String
) {
    override fun equals(other: Any?): Boolean =
        other is AppInfo && name == other.name && label == other.label && path == other.path && sizeBytes == other.sizeBytes && icon == other.icon && installedAt == other.installedAt && checksum == other.checksum

    /**
     * A null icon contributes 0 here, which matches equals, where two null icons compare equal.
     */
    override fun hashCode(): Int = (((((name.hashCode() * 31 + label.hashCode()) * 31 +
            path.hashCode()) * 31 + sizeBytes.hashCode()) * 31 + (icon?.hashCode() ?: 0)) * 31 +
            installedAt.hashCode()) * 31 + checksum.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 250)).append(name)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 161)).append(label)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 221)).append(path)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 206)).append(sizeBytes)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 148)).append(icon)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 49)).append(installedAt)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 110)).append(checksum)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 141, builder)
    }
}
