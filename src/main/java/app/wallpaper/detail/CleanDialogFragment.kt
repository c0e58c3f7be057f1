/*
 * Turns each emitted image list into its distinct item types, sorted with ImageItemComparator, and
 * submits them to the host view model's types.
 */
package app.wallpaper.detail

import app.changebg.data.ImageList
import app.lifecycle2.Observer2
import app.wallpaper.viewmodel.ImageItemComparator

internal class CleanDialogFragment<T>(val host: WallpaperMainFragment) : Observer2<T> {
    override fun onChanged(value: T) {
        val imageList = value as ImageList
        val main = host
        val activityVM = main.viewModel
        // A null images list submits an empty list.
        val submitList = imageList.images.orEmpty()
            .distinctBy {
                it.type
            }
            .sortedWith(ImageItemComparator())
            .map { it.type }
        activityVM.types.submit(submitList)
    }
}
