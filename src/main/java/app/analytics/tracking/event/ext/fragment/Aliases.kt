/*
 * Makes AdLogger another name in this package for the PageEvents type.
 */
package app.analytics.tracking.event.ext.fragment

typealias AdLogger = PageEvents
