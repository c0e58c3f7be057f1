/*
 * Gives app.config.Registry the local name EventCenter in this package.
 */
package app.service.common.events

typealias EventCenter = app.config.Registry
