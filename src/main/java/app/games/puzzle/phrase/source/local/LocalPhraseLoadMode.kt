/*
 * Answers each PhraseLoadMode query with one phrase DAO call, chosen by the position argument. Its
 * weight argument does not reach the DAO.
 */
package app.games.puzzle.phrase.source.local

import app.games.puzzle.phrase.source.PhraseLoadMode
import app.model.api.Catalog
import app.pages.db.model.Profile
import app.phrase.PhraseDatabase

/** Reads the phrases from the bundled phrase database; each query looks at one character position. */
class LocalPhraseLoadMode : PhraseLoadMode {

    /**
     * The DAO is fetched from PhraseDatabase on each access, not kept in a field.
     */
    private val dao: Catalog
        get() = PhraseDatabase.phraseDatabase.phraseDao()

    override fun loadRandom(): Profile? = dao.root()

    override fun findCrossing(position: Int, word: String, excludedName: String, weight: Float): Profile? =
        when (position) {
            0 -> dao.findProfile(word, excludedName)
            1 -> dao.loadProfile(word, excludedName)
            2 -> dao.lookupProfile(word, excludedName)
            else -> dao.openProfile(word, excludedName)
        }

    override fun loadOptions(position: Int, word: String, count: Int, weight: Float): List<String> =
        when (position) {
            0 -> dao.readNames(word, count)
            1 -> dao.readWords(word, count)
            2 -> dao.readTokens(word, count)
            else -> dao.readLines(word, count)
        }
}
