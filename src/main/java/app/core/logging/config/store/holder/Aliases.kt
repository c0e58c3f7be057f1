/*
 * Here LoggerRegistry is another name for app.logging.Logger.
 */
package app.core.logging.config.store.holder

typealias LoggerRegistry = app.logging.Logger
