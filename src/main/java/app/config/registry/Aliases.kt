/*
 * RegistryEntry names AppConfig and RegistryHandler names SessionListener, both from
 * app.session.model.
 */
package app.config.registry

typealias RegistryEntry = app.session.model.AppConfig
typealias RegistryHandler = app.session.model.SessionListener
