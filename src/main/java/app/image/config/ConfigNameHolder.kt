/*
 * Singleton logger whose tag is always the current mutable name, read on each access.
 */
package app.image.config

import app.logging.TaggedLogger

object ConfigNameHolder : TaggedLogger() {
    var name = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 83)
    override val tag: String
        get() = name

    val instance: ConfigNameHolder
        get() = this

}
