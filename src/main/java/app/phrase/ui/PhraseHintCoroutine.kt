package app.phrase.ui

import kotlinx.coroutines.android.awaitFrame

/** Once the new puzzle is laid out, points the hand animation at the answer among the options. */
suspend fun PhraseNewFragment.refreshPhraseList() {
    awaitFrame()
    val target = findItemView() ?: return
    overlayView = stateLazy.value.play(binding.container, target)
}
