/*
 * Carries no fields, so equality, hash and text form are the same for every instance.
 */
package app.net.model

class CleanDbRequest {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CleanDbRequest) return false
        // Any two CleanDbRequest instances compare equal, whatever their identity.
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Each step multiplies 0 by 31 and adds 0, and 0L.hashCode() is 0, so the result is always
        // 0, which agrees with equals.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0L.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The helpers fill sb in turn, and the last one turns the appended builder into the
        // returned string.
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o0oOO(byteArrayOf(), 41, sb, 0)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 183, sb, null)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 175, sb, null)
        val sb1 = sb.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 165)).append(0L)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(115), 90, sb1)
    }
}
