/*
 * Holds a nullable list of file entries and whether the group is expanded.
 */
package app.model.scan

data class FileGroup(
    val files: List<FileEntry>?,
    val expanded: Boolean
)
