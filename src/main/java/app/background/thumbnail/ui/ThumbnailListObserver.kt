package app.background.thumbnail.ui

import androidx.lifecycle.Observer
import app.changebg.data.ImageConfigItem

/** Pushes observed list updates into the fragment's adapter */
class ThumbnailListObserver(private val fragment: BackgroundListFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val images = o as List<ImageConfigItem>?
        fragment.listAdapter.setList(images)
    }
}
