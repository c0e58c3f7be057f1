/*
 * Observer that replaces the tab fragment's adapter items with each emitted list and redraws them.
 */
package app.wallpaper.detail

import app.lifecycle2.Observer2
import app.wallpaper.detail.WallpaperTabFragment as AppContextHolder

class PlaylistObserver<T>(val viewModel: AppContextHolder) : Observer2<T> {

    override fun onChanged(o: T) {
        val list = o as List<Any?>?
        viewModel.adapter.items = list as List<Any>
        // The whole list is swapped, so every row is redrawn.
        viewModel.adapter.notifyDataSetChanged()
    }

}
