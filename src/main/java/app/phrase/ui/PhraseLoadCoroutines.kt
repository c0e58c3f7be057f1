package app.phrase.ui

import app.phrase.data.PhraseIndexSuspend
import app.phrase.data.PhraseRepositoryGetPhraseData

/** Loads the day's counters (a new day starts from a fresh session) and publishes them. */
internal suspend fun NewsViewModel(viewModel: PhraseViewModel) {
    viewModel.stateHolder.session.checkSessionExpiry()
    viewModel.walletItems.value = PhraseIndexSuspend(viewModel.stateHolder).invokeSuspend()
}

/** Builds the next puzzle and publishes it. */
internal suspend fun AnimationPhase(viewModel: PhraseViewModel) {
    viewModel.items.value = PhraseRepositoryGetPhraseData(viewModel.stateHolder).invokeSuspend()
}
