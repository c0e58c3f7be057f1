/*
 * Holds a time-service reply in nullable fields, with the timestamp nested inside data.
 */
package app.network.time

import app.serialization.annotation.json.JsonField

data class ApiResponse(
    @field:JsonField("api") val apiName: String?,
    @field:JsonField("v") val version: String?,
    @field:JsonField("ret") val results: List<String>?,
    @field:JsonField("data") val data: TimeData?
)
