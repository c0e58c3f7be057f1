/*
 * Lets code in this package refer to the event tracker class as App.
 */
package app.cleanup.main.tracking.log

typealias App = app.events.tracker.EventTracker
