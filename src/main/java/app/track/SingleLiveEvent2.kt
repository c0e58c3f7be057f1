package app.track

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lifecycle2.LiveEvent

/** State of the current magic-photo scan: [dataReady] once its result data is there. */
class TypeStatus(val dataReady: Boolean)

/**
 * The scan state of the magic photo, published by the scan and observed by its loading dialog: each status reaches
 * the observers there when it is posted; a new observer gets none posted before it.
 */
object SingleLiveEvent2 {

    private val typeStatus = LiveEvent<TypeStatus?>()

    fun observeTypeStatus(owner: LifecycleOwner, observer: Observer<TypeStatus?>) {
        val earlier = typeStatus.value
        typeStatus.observe(owner) { if (it !== earlier) observer.onChanged(it) }
    }

    fun postTypeStatus(status: TypeStatus) {
        typeStatus.post(status)
    }
}
