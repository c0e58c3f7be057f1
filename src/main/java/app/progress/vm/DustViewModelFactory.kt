/*
 * Builds the cleaning page's view model. create returns a new DustViewModel when the requested
 * class is DustViewModel or one of its supertypes, and otherwise throws with the class name.
 */
package app.progress.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DustViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(DustViewModel::class.java)) {
            throw IllegalArgumentException(modelClass.name)
        }
        return DustViewModel() as T
    }
}
