package app.main.core.ad.config

import androidx.lifecycle.MutableLiveData
import app.download.Resource

/** The ad SDK's start-up state: set to the SDK's init result once it is known. */
class AdCache private constructor() {

    val initState = MutableLiveData<Resource<*>>()

    companion object {
        private val instanceLazy = lazy { AdCache() }

        fun getInstance(): AdCache = instanceLazy.value
    }
}
