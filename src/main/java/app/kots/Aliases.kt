/*
 * Lets this package refer to the activity tracker as AppState.
 */
package app.kots

typealias AppState = app.adapt.ActivityTracker
