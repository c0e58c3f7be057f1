/*
 * Holds a nullable size, count, label and comment, each with a non-null default.
 */
package app.cache.model2

data class KeyedRecord(
    val size: Long? = 0L,
    val count: Int? = 0,
    val label: String? = "",
    val comment: String? = ""
)
