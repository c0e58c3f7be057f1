/*
 * Screen state keyed by an immutable string, with a mutable active flag and observer callback. The
 * constructor stores its screenOn argument as active.
 */
package app.model

class ScreenState {
    // val 字段
    val key: String
    // var 字段
    var active: Boolean
    var observer: () -> Unit

    constructor(
        key: String,
        screenOn: Boolean,
        observer: () -> Unit
    ) {
        this.key = key
        this.active = screenOn
        this.observer = observer
    }

    // equals/hashCode/toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenState) return false
        // All three fields must match, including the observer function under its own equals.
        // States with the same key and flag but different callback objects are therefore unequal.
        return key == other.key && active == other.active
                && observer == other.observer
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Changing active or observer while the object is used as a hash key changes this value.
        result = 31 * result + if (active) 1 else 0
        result = 31 * result + observer.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 33)).append(key)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 179)).append(active)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 233)).append(observer)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(3), 42, builder)
    }
}
