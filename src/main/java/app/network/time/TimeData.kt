/*
 * Holds the nested timestamp as text, which TimeClient turns into a number.
 */
package app.network.time

import app.serialization.annotation.json.JsonField

data class TimeData(
    @field:JsonField("t") val time: String?
)
