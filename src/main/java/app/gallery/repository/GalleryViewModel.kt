/*
 * Exposes a gallery repository's video media and bucket data to the UI. A nested factory builds
 * the model around a given repository so that a view model provider can create it.
 */
package app.gallery.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.text.codec.strings.StringRepository
import app.ui.base.vm.BaseViewModel

class GalleryViewModel(val repository: GalleryRepository) : BaseViewModel() {
    companion object{
        const val counter = 0
        init {
            StringRepository.decodeString(byteArrayOf(), 19)
        }
    }
    /**
     * Ignores modelClass, so every request gets a GalleryViewModel over this factory's repository,
     * cast to T.
     */
    class Factory(private val repository: GalleryRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GalleryViewModel(repository) as T
        }
    }

    val mediaData         = repository.videoMedia
    val bucketData        = repository.buckets

}
