/*
 * Lets this package use AppConfig for app.config.model.AppConfig without an import.
 */
package app.proxy.main.props.config

typealias AppConfig = app.config.model.AppConfig
