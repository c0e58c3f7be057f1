/*
 * Pairs a name with a suspending action that returns a Boolean, plus a mutable state that starts
 * at 1.
 */
package app.itemstore.model

class Command(val name: String, val action: suspend () -> Boolean) {
    var state: Int = 1

    /**
     * state is neither compared nor hashed, so changing it never alters equality, while action
     * compares by the function object's own equals.
     */
    override fun equals(other: Any?): Boolean = other is Command && name == other.name && action == other.action

    override fun hashCode(): Int = name.hashCode() * 31 + action.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 20))
            .append(name)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 212)).append(action)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 24, builder)
    }
}
