/*
 * Alternative names, in package app, for two generated resource classes.
 */
package app

typealias AdCache = app.open.module.R.string
typealias AppLogger = app.open.module.R.xml
