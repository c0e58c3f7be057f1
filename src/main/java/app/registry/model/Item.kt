/*
 * Holds one entry of a JSON payload: a type code, an optional name, an amount and a value, each
 * tied to a one-letter key by JsonField.
 */
package app.registry.model

import app.serial.json.annotation.JsonField
import app.text.builder.core.BuilderStrings
import app.text.cipher.core.impl.StringCipher
import strings.table.runtime.loader.StringTable

/**
 * Absent keys leave type at -1, name null, and amount and value at 0.
 */
data class Item(
    @JsonField("t")
    val type: Int = -1,
    @JsonField("n")
    val name: String? = null,
    @JsonField("a")
    val amount: Int = 0,
    @JsonField("v")
    val value: Int = 0
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 126)).append(type)
            .append(StringTable.decode(byteArrayOf(), 179)).append(name)
            .append(StringCipher.decode(byteArrayOf(), 12)).append(amount)
            .append(StringTable.decode(byteArrayOf(), 100)).append(value)
        return BuilderStrings.finish(byteArrayOf(-104), 177, builder)
    }
}
