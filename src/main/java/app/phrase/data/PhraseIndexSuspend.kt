package app.phrase.data

import app.model.data.PhraseSession

/**
 * Builds a [PhraseSession] from the two values kept in the session source.
 */
internal class PhraseIndexSuspend(
    private val repository: PhraseRepository,
) {
    suspend fun invokeSuspend(): PhraseSession {
        val columnIdx = repository.session.getSettings()
        val stem = repository.session.getSession()
        return PhraseSession(columnIdx, stem)
    }
}
