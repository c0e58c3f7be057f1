/*
 * Holds a nullable tool list; toString appends the list after a decoded prefix and lets
 * StringHelper finish the text.
 */
package app.tools.model

import app.support.strings.core.StringHelper
import app.support.text.codec.impl.TextDecoder

data class ToolItemList(@JvmField var items: List<ToolItem>?) {

    override fun toString(): String {
        val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 97)).append(items)
        return StringHelper.finishString(byteArrayOf(), 96, builder)
    }
}
