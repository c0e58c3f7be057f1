/*
 * Lets Gson's SerializedName annotation be written as JsonField here too.
 */
package app.serialization.annotation.json

typealias JsonField = com.google.gson.annotations.SerializedName
