/*
 * Serves ViewModelProvider requests for the speed-test page by building its view model with the
 * no-argument constructor and failing fast on any other class.
 */
package app.core.main.scene.flow.check.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the speed-test page's own view model. */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NetworkTestViewModel or any supertype of it, so a request for ViewModel
        // itself also gets a NetworkTestViewModel.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model: " + modelClass.name)
    }
}
