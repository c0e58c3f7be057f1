/*
 * ConfigData is another name for AppConfig; nothing is converted or added.
 */
package app.network.data

typealias ConfigData = app.config.model.AppConfig
