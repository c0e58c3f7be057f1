/*
 * A shared TaggedLogger whose tag comes from the mutable defaultTag field, so assigning defaultTag
 * changes the tag of every later info and error call.
 */
package app.config

import app.logging.TaggedLogger

object DefaultTagLogger : TaggedLogger() {

    @JvmField
    val instance: DefaultTagLogger = this

    @JvmField
    var defaultTag: String = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 146)

    override val tag: String
        get() {
            return this@DefaultTagLogger.defaultTag
        }


}
