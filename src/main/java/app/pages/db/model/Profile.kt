/*
 * Immutable profile record of version, name, path, owner, region and kind; only label may be null.
 */
package app.pages.db.model

data class Profile(
    val version: Long,
    val name: String,
    val path: String,
    val owner: String,
    val region: String,
    val kind: String,
    val label: String?
)
