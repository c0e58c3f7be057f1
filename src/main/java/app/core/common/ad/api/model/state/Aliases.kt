/*
 * In this package AppInfo names the type ui.model.AdConfigHolder.
 */
package app.core.common.ad.api.model.state

typealias AppInfo = ui.model.AdConfigHolder
