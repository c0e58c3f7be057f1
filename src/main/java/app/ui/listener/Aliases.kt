/*
 * Lets this package name EventLogger as AdEventListener; both are one type.
 */
package app.ui.listener

typealias AdEventListener = app.page.view.EventLogger
