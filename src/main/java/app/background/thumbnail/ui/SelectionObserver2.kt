package app.background.thumbnail.ui

import androidx.lifecycle.Observer
import app.changebg.data.ImageBundle

class SelectionObserver2<T>(val fragment: BackgroundFragment, val tag: String) :
    Observer<ImageBundle> {
    override fun onChanged(value: ImageBundle) {
        fragment.viewModel.loadItems(value, tag)
    }

}
