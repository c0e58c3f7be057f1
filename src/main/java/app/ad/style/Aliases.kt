/*
 * Lets this package name ui.model.AdConfigHolder as ActionAdStyle.
 */
package app.ad.style

typealias ActionAdStyle = ui.model.AdConfigHolder
