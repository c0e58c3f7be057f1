/*
 * Holds a named address together with two mutable selection markers. Equality and hashing use only
 * the name and the address, so two instances that differ only in selection compare equal.
 */
package app.model3

import app.util.text.builder.DecodedSuffix
import guard.strings.codec.runtime.StringDecoder

class MediaSource(val name: String, val address: String) {

    /**
     * Both selection markers start at -1 and are left out of equals and hashCode.
     */
    var selectedIndex = -1
    var selectedGroup = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MediaSource && name == other.name && address == other.address
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + address.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 96)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 57))
            .append(address)
        return DecodedSuffix.appendAndClose(byteArrayOf(), 10, builder)
    }
}
