/*
 * Holds one shared TaggedLogger, exposed to Java as a static field LIFECYCLE.
 */
package app.adapt.tags

import app.logging.TaggedLogger

object LogTag {
    @JvmField
    val LIFECYCLE = TaggedLogger()
}
