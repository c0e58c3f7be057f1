/*
 * Holds a title and a time in milliseconds, plus mutable enabled, repeating and entries fields.
 */
package app.model3

data class TimedTask(
    val title: String,
    val timeMillis: Long,
    var enabled: Boolean,
    var repeating : Boolean,
    var entries: List<Flagged>? = null
)
