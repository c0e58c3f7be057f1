/*
 * Holds mutable tag text, which may be null, an optional weight (default 0), an active flag and a
 * note.
 */
package app.model.data

data class Tag(
    var text: String?,
    var weight: Int? = 0,
    var active: Boolean = false,
    var note: String? = null
)
