/*
 * Holds an integer code with an optional name and value in read-only fields, with value equality
 * over all three.
 */
package app.scenes.data.model

import app.security.invoke.bridge.CallBridge
import app.security.text.codec.StringDecoder

class NamedValue<T>(@JvmField val code: Int, @JvmField val name: String? = null, @JvmField val value: T? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedValue<*>) return false
        // Nullable name and value compare with ==, so two nulls count as equal.
        return code == other.code &&
                name == other.name &&
                value == other.value
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash, with nulls counted as 0: code 1 with null name and
        // value gives 31 * (31 * 1 + 0) + 0 = 961.
        var result = code
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 141)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 236)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 120)).append(value)
        return CallBridge.builderToString(byteArrayOf(), 158, builder)
    }

    companion object
}
