package app.scenes2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.download.Callback2

/** View model of [ScenesActivity]: whether the loading page shows, and when it is done. */
class ScenesViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    /** Set once the loading page has finished (true) or was given up (false). */
    val loadingDone = MutableLiveData<Boolean?>()

    /** Hands each end of the loading page to [callback] while [owner] is started. */
    fun observe(owner: LifecycleOwner, callback: Callback2<Boolean?>) {
        loadingDone.observe(owner) { callback.accept(it) }
    }
}
