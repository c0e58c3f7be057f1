/*
 * Holds app-wide UI state, a loading flag that starts false and a first-launch flag that starts
 * true, in one lazily created instance shared through instance and getInstance.
 */
package app.adapt

import androidx.lifecycle.MutableLiveData

class AppStateHolder {
    val loadingState = MutableLiveData<Boolean>(false)

    var firstLaunch = true

    companion object {

        @JvmField
        val instance: Lazy<AppStateHolder> = lazy {
            AppStateHolder()
        }

        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 228)
        }

        fun getInstance(): AppStateHolder {
            return instance.value
        }
    }
}
