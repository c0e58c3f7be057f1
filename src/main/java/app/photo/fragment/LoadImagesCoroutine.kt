/*
 * Publishes the queried images into mImages, then registers an observer on the external images URI
 * and its descendants, so each later media change re-runs this function in viewModelScope.
 */
package app.photo.fragment

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun PhotoViewModel2.updateImages() {
    mImages.value = queryImages()

    // Storing the observer makes observer-triggered reloads skip registering again.
    if (contentObserver == null) {
        val resolver = getApplication<Application>().contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Reload the images whenever the media store reports a change
        val observer = ImageChangeObserver({ viewModelScope.launch { updateImages() } }, Handler())
        resolver.registerContentObserver(uri, true, observer).also { contentObserver = observer }
    }
}
