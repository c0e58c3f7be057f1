/*
 * Lets this package refer to the web module's layout resource class as LayoutIds.
 */
package app.feature.main.ui

typealias LayoutIds = app.pipe.sense.web.R.layout
