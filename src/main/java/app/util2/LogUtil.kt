package app.util2

import base.framework.common.core.support.log.Logger
import base.strings.pool.internal.lookup.ByteStringLookup

object LogUtil {
    @JvmField
    val logger = Logger.tag(ByteStringLookup.lookup(byteArrayOf(), 0xb0))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.print("$tag $message")
    }
}
