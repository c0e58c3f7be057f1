/*
 * Models a JSON response with two integer counters and a nullable list of Item entries, each field
 * keyed by its JsonField name.
 */
package app.registry.model

import app.serial.json.annotation.JsonField
import app.text.builder.core.BuilderStrings
import app.text.cipher.core.impl.StringCipher
import strings.table.runtime.loader.StringTable

data class Response2(
    @JsonField("aos")
    val total: Int = 0,
    @JsonField("acs")
    val count: Int = 0,
    @JsonField("data")
    val items: List<Item>? = null
) {
    /**
     * Appends each field after a string from StringCipher or StringTable and returns what
     * BuilderStrings.finish makes of the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 188)).append(total)
            .append(StringTable.decode(byteArrayOf(), 87)).append(count)
            .append(StringTable.decode(byteArrayOf(), 205)).append(items)
        return BuilderStrings.finish(byteArrayOf(-100), 181, builder)
    }

    companion object
}
