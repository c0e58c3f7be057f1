/*
 * Gives preferences code a tagged logger of its own, nested under AppLogger.
 */
package app.keyboard

import app.logging.TaggedLogger

object AppLogger {
    object PreferencesHolder : TaggedLogger()
}
