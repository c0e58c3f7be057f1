package app.util2

import base.strings.pool.internal.lookup.ByteStringLookup

object UtilHolder {
    init {
        ByteStringLookup.lookup(byteArrayOf(), 0x5e)
    }
}
