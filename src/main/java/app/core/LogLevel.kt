/*
 * Two separate TaggedLogger instances, exposed to Java as the static fields DEBUG and ERROR.
 */
package app.core

import app.logging.TaggedLogger

object LogLevel {
    @JvmField
    val DEBUG = TaggedLogger()

    @JvmField
    val ERROR = TaggedLogger()
}
