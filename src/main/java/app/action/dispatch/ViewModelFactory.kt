/*
 * Creates MineViewModel for a ViewModelProvider. Asking for any other class throws
 * IllegalArgumentException carrying that class's name.
 */
package app.action.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MineViewModel::class.java)) {
            return MineViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
