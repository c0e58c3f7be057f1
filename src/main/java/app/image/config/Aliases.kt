/*
 * Gives the array helpers and the request config second names that code in this package can use.
 */
package app.image.config

typealias ArrayHelpers = ad.common.util.log.base.ArrayHelpers
typealias ConfigStore = app.image.config.RequestConfig
