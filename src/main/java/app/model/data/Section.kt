/*
 * Bundles one immutable section: position, depth, a parent and child Profile, title, tags and
 * phrase entries.
 */
package app.model.data

import app.pages.db.model.Profile

data class Section(
    val index: Int,
    val depth: Int,
    val parent: Profile,
    val child: Profile,
    val title: String,
    val tags: List<Tag>,
    val entries: List<PhraseItem>
)
