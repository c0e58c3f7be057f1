/*
 * Declares the phrase queries a load mode answers: a random profile, a profile for a position, and
 * option strings.
 */
package app.games.puzzle.phrase.source

import app.pages.db.model.Profile

interface PhraseLoadMode {
    fun loadRandom(): Profile?

    fun findCrossing(position: Int, word: String, excludedName: String, weight: Float): Profile?

    fun loadOptions(position: Int, word: String, count: Int, weight: Float): List<String>
}
