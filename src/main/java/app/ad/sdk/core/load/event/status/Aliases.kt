/*
 * Lets code in this package name ui.model.AdConfigHolder as AdStatus.
 */
package app.ad.sdk.core.load.event.status

typealias AdStatus = ui.model.AdConfigHolder
