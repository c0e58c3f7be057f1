/*
 * Immutable value holding a dialog's result code plus three strings. Equality, hashing and text
 * form are written out by hand and each covers all four fields. Two results with the same code and
 * strings are therefore equal and share a hash.
 */
package app.ui.links

class DialogResult(
    val resultCode: Int,
    val action: String,
    val title: String,
    val extra: String
) {
    /**
     * Returns true at once for the same reference. Otherwise it compares the fields in declaration
     * order and stops at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogResult) return false

        if (resultCode != other.resultCode) return false
        if (action != other.action) return false
        if (title != other.title) return false
        return extra == other.extra
    }

    /**
     * Folds the same four fields that equals checks, using the usual multiply-by-31 step, so equal
     * results always hash equally. Field order changes the value.
     */
    override fun hashCode(): Int {
        var result = resultCode
        result = 31 * result + action.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is appended after a label returned by a helper call. The builder then goes
        // through one more helper call, and that call's return value becomes the string.
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 33)).append(resultCode)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 189)).append(action)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13)).append(title)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 200)).append(extra)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 101, builder)
    }
}
