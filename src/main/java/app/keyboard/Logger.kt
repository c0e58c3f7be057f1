/*
 * Gives Java and Kotlin callers one shared default tagged logger through a plain static field.
 */
package app.keyboard

import app.logging.TaggedLogger

object Logger {
    @JvmField
    val DEFAULT = TaggedLogger()
}
