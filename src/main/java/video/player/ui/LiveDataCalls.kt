package video.player.ui

import androidx.lifecycle.MutableLiveData

/** The name under which the video player sets a value on its LiveData (setValue). */
internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)
