package app.phrase.ui

import androidx.lifecycle.Observer
import app.model.data.Tag

/** Shows the chosen character in the blank cell of the grid. */
class SelectedCellObserver(val fragment: PhraseNewFragment) : Observer<Tag> {
    override fun onChanged(value: Tag) {
        fragment.phraseAdapter?.notifyItemChanged(value.weight ?: 0)
    }
}
