package app.adapt

import app.lifecycle2.oo00oOo

class AppStateHolder {
    val loadingState = oo00oOo<Boolean>(false)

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
