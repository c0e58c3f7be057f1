/*
 * Builds the notification cleaner page's view model, whatever class is asked for.
 */
package app.notify.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotifyContentViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotifyContentViewModel() as T
}
