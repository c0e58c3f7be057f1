package app.phrase.data

import app.pages.db.model.Profile
import app.games.puzzle.phrase.source.PhraseLoadMode
import app.games.puzzle.phrase.source.PhraseSessionSource

/**
 * Gives access to the phrase source and the session source,
 * and to the characters of a phrase by position.
 */
class PhraseRepository {

    val session: PhraseSessionSource by lazy(PhraseIndexFactory)

    val loadMode: PhraseLoadMode by lazy(PhraseDaoFactory)

    fun profileField(rowItem: Profile, index: Int): String = when (index) {
        0 -> rowItem.path
        1 -> rowItem.owner
        2 -> rowItem.region
        3 -> rowItem.kind
        else -> rowItem.path
    }

    companion object {
        const val BASE_INDEX: Int = 0
    }
}
