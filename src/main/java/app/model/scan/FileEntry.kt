/*
 * Immutable record of one file's path, name, size, MIME type and checksum; path and name may be
 * null.
 */
package app.model.scan

data class FileEntry(
    val path: String?,
    val name: String?,
    val size: Long,
    val mimeType: String,
    val checksum: String
)
