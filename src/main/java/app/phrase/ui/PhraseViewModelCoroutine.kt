/*
 * Saves the phrase's reading to the state session, then posts the phrase to walletItems.
 */
package app.phrase.ui

import app.model.data.PhraseSession

suspend fun PhraseViewModel.resetProgress(phrase: PhraseSession) {
    getState().session.saveSession(phrase.reading)
    walletItems.postValue(phrase)
}
