/*
 * Lets this package use ad.config.model.JsonKey under the name ShortKey.
 */
package app.config.model.entity

typealias ShortKey = ad.config.model.JsonKey
