/*
 * Titled group of BgItem entries, handed to onFolderSelected on click.
 */
package app.background.model

data class BgSection(
    val title: String,
    val items: List<BgItem>
)
