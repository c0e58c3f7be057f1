/*
 * Creates SceneListViewModel for ViewModelProvider and rejects any other requested class with
 * IllegalArgumentException.
 */
package app.scenes.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guard.strings.internal.impl.StringCodec

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneListViewModel::class.java)) {
            // The unchecked cast holds because the requested class is SceneListViewModel or a
            // supertype of it.
            return SceneListViewModel() as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 151))
    }
}
