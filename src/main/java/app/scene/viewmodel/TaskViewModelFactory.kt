/*
 * Supplies ViewModelProvider with a new CoolDownViewModel, the only class this factory builds.
 */
package app.scene.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class TaskViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        // Any other requested class fails with IllegalArgumentException.
        throw IllegalArgumentException(ooOO0.oOooO0(byteArrayOf(), 165))
    }
}
