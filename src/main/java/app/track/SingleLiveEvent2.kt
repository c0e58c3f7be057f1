package app.track

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lifecycle2.LiveEvent

/** State of the current magic-photo scan: [dataReady] once its result data is there. */
class TypeStatus(val dataReady: Boolean)

/** The scan state of the magic photo, published by the scan and observed by its loading dialog. */
object SingleLiveEvent2 {

    private val typeStatus = LiveEvent<TypeStatus?>()

    fun observeTypeStatus(owner: LifecycleOwner, observer: Observer<TypeStatus?>) {
        typeStatus.observe(owner, observer)
    }

    fun postTypeStatus(status: TypeStatus) {
        typeStatus.post(status)
    }
}
