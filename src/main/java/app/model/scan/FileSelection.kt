/*
 * Pairs one nullable file entry with its own selected and expanded flags.
 */
package app.model.scan

data class FileSelection(
    val file: FileEntry?,
    val selected: Boolean,
    val expanded: Boolean
)
