/*
 * Lets code in this package refer to AdConfigHolder by the name DialogEvent.
 */
package app.ads.core.loader.manager.model.event

typealias DialogEvent = ui.model.AdConfigHolder
