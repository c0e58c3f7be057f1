/*
 * Returns a HomeViewModel when ViewModelProvider asks for HomeViewModel or any supertype of it,
 * and rejects every other class.
 */
package app.home.viewmodel

import androidx.lifecycle.ViewModelProvider

/**
 * Home ViewModel Factory
 *
 * Creates HomeViewModel instances.
 */
class HomeViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel() as T
        }
        // Any class that HomeViewModel cannot be assigned to ends here with an
        // IllegalArgumentException.
        throw IllegalArgumentException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 131))
    }
}
