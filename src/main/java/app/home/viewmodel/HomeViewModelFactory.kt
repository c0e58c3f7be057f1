package app.home.viewmodel

import app.lifecycle2.O000O00
import app.lifecycle2.oOo0oooO

/**
 * Home ViewModel Factory
 *
 * Creates HomeViewModel instances.
 */
class HomeViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : oOo0oooO> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel() as T
        }
        throw IllegalArgumentException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 131))
    }
}
