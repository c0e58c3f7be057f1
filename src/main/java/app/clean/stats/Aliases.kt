/*
 * Lets callers refer to app.common.util.tracker.EventTracker as EventLogger.
 */
package app.clean.stats

typealias EventLogger = app.common.util.tracker.EventTracker
