/*
 * Makes the common util EventTracker type usable here under the same name.
 */
package app.events.tracker

typealias EventTracker = app.common.util.tracker.EventTracker
