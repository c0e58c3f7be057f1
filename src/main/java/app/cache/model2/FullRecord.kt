/*
 * Holds one record's nullable fields; only summary and description can be reassigned, and
 * data-class equality compares every field.
 */
package app.cache.model2

data class FullRecord(
    val size: Long? = 0L,
    val name: String?,
    val title: String?,
    val pageCount: Int?,
    val rowCount: Int?,
    val author: String?,
    var summary: String?,
    var description: String? = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 123),
    val version: Int?,
    val url: String? = "",
)
