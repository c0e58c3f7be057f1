package app.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {

    /**
     * Runs [block] in the view model's scope; any failure is only printed.
     */
    fun <T> launch(
        block: suspend () -> T,
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
