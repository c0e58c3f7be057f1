package app.phrase.ui

import app.model.data.PhraseSession

suspend fun PhraseViewModel.addPhrase(phrase: PhraseSession) {
    state.session().update(phrase.text)
    walletItems.add(phrase)
}
