package app.camera.dispatch

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue */
internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)
