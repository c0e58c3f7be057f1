/*
 * Gives config model types other names, including Gson's SerializedName annotation.
 */
package ad.config.model

typealias PopupMessage = ad.config.model.AdConfig
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias MessageBase = ad.config.model.LookupTable
typealias RouteRule = AppConfig.RouteRule
