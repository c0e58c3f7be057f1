/*
 * Holds an ordered list of TypedName entries and looks one up by a chosen field. Equality and
 * hashing delegate to the list, so two instances with the same entries in the same order are
 * equal.
 */
package app.net.request

class ParamList(val items: List<TypedName>) {

    fun contains(typename: TypedName?): Boolean {
        // Compares only the argument's type with the string returned by the helper call, without
        // consulting items.
        return typename?.type == o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 76)
    }

    // len selects the compared field: 1 = type, 2 = value, anything else = name
    fun find(name: String, len: Int): TypedName? {
        // The scan keeps the first match, and an empty list or no match returns null. For example,
        // find("x", 2) returns the first entry whose value is "x".
        var item: TypedName? = null
        for(i in items) {
            val ref: String
            when(len) {
                1 -> {
                    ref = i.type
                }
                2 -> {
                    ref = i.value
                }
                else -> {
                    ref = i.name
                }
            }
            if (ref == name) {
                item = i
                break
            }
        }
        return item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 252)}$items)"
    }


}
