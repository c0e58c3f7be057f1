/*
 * Holds one reading; stamp defaults to creation time in epoch milliseconds and value to 50.
 */
package app.model.data

import java.util.Date

data class Reading(
    val stamp: Long = Date().time,
    val value: Int = 50,
    var sequence: Int = 0,
    var channel: Int = 0,
    var offset: Int = 0
)
