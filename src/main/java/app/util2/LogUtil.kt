/*
 * Prints messages through one shared Logger, each prefixed with the caller's tag and a space.
 */
package app.util2

import app.base.lib.core.log.printer.Logger
import app.support.text.codec.bytes.ByteStringLookup

object LogUtil {
    @JvmField
    val logger = Logger.tag(ByteStringLookup.lookup(byteArrayOf(), 0xb0))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.print("$tag $message")
    }
}
