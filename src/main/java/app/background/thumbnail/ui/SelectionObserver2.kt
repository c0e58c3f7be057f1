/*
 * Passes each emitted ImageBundle, with this observer's tag, to the wrapped fragment's view model
 * for loading items.
 */
package app.background.thumbnail.ui

import androidx.lifecycle.Observer
import app.changebg.data.ImageBundle
import app.background.thumbnail.ui.AdCache as BackgroundFragment

class SelectionObserver2<T>(val fragment: BackgroundFragment, val tag: String) :
    Observer<ImageBundle> {
    override fun onChanged(value: ImageBundle) {
        fragment.viewModel.loadItems(value, tag)
    }

}
