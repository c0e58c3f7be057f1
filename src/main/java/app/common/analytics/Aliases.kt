/*
 * Gives one tracker type a local name within this package.
 */
package app.common.analytics

typealias EventTracker = app.common.util.tracker.EventTracker
