/*
 * Lets Gson's SerializedName annotation be written as JsonField in this package.
 */
package app.serial.json.annotation

typealias JsonField = com.google.gson.annotations.SerializedName
