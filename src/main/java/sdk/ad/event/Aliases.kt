/*
 * AppInfo is only a second name for ui.model.AdConfigHolder, not a new type.
 */
package sdk.ad.event

typealias AppInfo = ui.model.AdConfigHolder
