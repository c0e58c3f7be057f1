/*
 * Boolean wrapper whose toString appends value to a looked-up prefix through
 * LogUtil.completeString.
 */
package app.model2

import app.util.ByteStringLookup
import app.util.LogUtil

data class FlagBox(val value: Boolean) {
    override fun toString() = LogUtil.completeString(byteArrayOf(),236,StringBuilder().append(ByteStringLookup.lookup(byteArrayOf(),91)).append(value))
}
