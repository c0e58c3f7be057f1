/*
 * EntryRequest is another name for app.net.request.Request2; it adds no behaviour.
 */
package app.net.request.model.placement

typealias EntryRequest = app.net.request.Request2
