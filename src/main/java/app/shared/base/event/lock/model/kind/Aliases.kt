/*
 * Gives ui.model.AdConfigHolder the local name AppInfo within this package.
 */
package app.shared.base.event.lock.model.kind

typealias AppInfo = ui.model.AdConfigHolder
