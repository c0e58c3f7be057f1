/*
 * Queries gallery images through the view model and posts them. On the first call it also
 * registers a content observer on external images, so each media change reruns the load in the
 * view model's scope.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import app.lib.common.core.component.holder.AppComponentHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/// 协程加载图库
class LoadImagesCoroutine(private val viewModel: GalleryViewModel) {
    suspend fun loadImages() {
        val imageList = viewModel.queryImages()
        viewModel.images.post(imageList)

        // The observer stored on the view model guards registration, so reloads triggered by the
        // observer never register a second one.
        if (viewModel.observer == null) {
            val contentResolver = AppComponentHolder.baseAppComponent.context.contentResolver
            val observer = ChangeObserver({ success ->
                viewModel.viewModelScope.launch {
                    loadImages()
                }
            }, Handler())
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
            viewModel.observer = observer
        }
    }
}
