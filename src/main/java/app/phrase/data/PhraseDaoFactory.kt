/*
 * Initializer for the repository's lazy loadMode; each invoke builds a new LocalPhraseLoadMode.
 */
package app.phrase.data

import app.games.puzzle.phrase.source.local.LocalPhraseLoadMode

internal object PhraseDaoFactory : () -> LocalPhraseLoadMode {
    override fun invoke(): LocalPhraseLoadMode = LocalPhraseLoadMode()
}
