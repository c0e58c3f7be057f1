/*
 * Calls ByteStringLookup.lookup once, when UtilHolder is first initialized, and discards the
 * result.
 */
package app.util2

import app.support.text.codec.bytes.ByteStringLookup

object UtilHolder {
    init {
        ByteStringLookup.lookup(byteArrayOf(), 0x5e)
    }
}
