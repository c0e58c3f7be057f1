/*
 * Mutable value holder whose equals and hashCode cover all five fields, so instances with the same
 * contents act as the same map key until one is changed. toString labels each field through a
 * helper call and passes the builder to another helper for the result.
 */
package app.model

import app.download.ListItem

class Destination(
    type: Int = 0,
    flags: Int = 0,
    title: String = "",
    description: String = "",
    extra: ListItem? = null,
) {
    var type: Int = type
    var flags: Int = flags
    var title: String = title
    var description: String = description
    var extra: ListItem? = extra

    // equals/hashCode/toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Destination) return false
        return type == other.type
                && flags == other.flags
                && title == other.title
                && description == other.description
                && extra == other.extra
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, each step multiplying by 31. For type 1 and flags 2
        // the running value is 1*31+2 = 33 before title is added, and a null extra adds 0.
        var result = type
        result = 31 * result + flags
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 176)).append(type)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 7)).append(flags)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 133)).append(title)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 115)).append(description)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 211)).append(extra)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(-35), 244, builder)
    }
}
