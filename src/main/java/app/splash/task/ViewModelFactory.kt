/*
 * Ignores the requested class and always creates a new CacheClearTask.
 */
package app.splash.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CacheClearTask() as T

    }
}
