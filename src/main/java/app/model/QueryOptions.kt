/*
 * Mutable options holder compared and hashed on visible, label, timeout and the item list. items
 * may be null, and two nulls count as equal.
 */
package app.model

import app.download.DownloadInfo

class QueryOptions(
    visible: Boolean = true,
    label: String = "",
    timeout: Long = 0,
    items: List<DownloadInfo>? = null,
) {
    var visible: Boolean = visible
    var label: String = label
    var timeout: Long = timeout
    var items: List<DownloadInfo>? = items

    // equals/hashCode/toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryOptions) return false
        // items uses List equality, so the same DownloadInfo elements in a different order make
        // the options unequal.
        return visible == other.visible
                && label == other.label
                && timeout == other.timeout
                && items == other.items
    }

    override fun hashCode(): Int {
        // visible seeds the hash as 1 or 0, so with visible true the next step starts from 31 plus
        // the label's hash. timeout goes through Long.hashCode, which folds its upper and lower 32
        // bits together.
        var result = if (visible) 1 else 0
        result = 31 * result + label.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 176)).append(visible)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 16)).append(label)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 230)).append(timeout)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 251)).append(items)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 84, builder)
    }
}
