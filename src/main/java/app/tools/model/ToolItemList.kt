package app.tools.model

import tools.text.codec.outline.Outlines as StringHelper
import tools.text.codec.decoder.StringDecoder as TextDecoder

data class ToolItemList(@JvmField var items: List<ToolItem>?) {

    override fun toString(): String {
        val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 97)).append(items)
        return StringHelper.finishString(byteArrayOf(), 96, builder)
    }
}
