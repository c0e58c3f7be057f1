/*
 * Lets code in this package reach the module's string resources as AdCache.
 */
package app.open.module

typealias AdCache = app.open.module.R.string
