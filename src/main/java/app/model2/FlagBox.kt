package app.model2

import base.strings.pool.internal.lookup.ByteStringLookup
import tools.text.codec.outline.Outlines as LogUtil

data class FlagBox(val value: Boolean) {
    override fun toString() = LogUtil.completeString(byteArrayOf(),236,StringBuilder().append(ByteStringLookup.lookup(byteArrayOf(),91)).append(value))
}
