package app.changebg.compress

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue, under the name the compressor calls (it posts from the main thread). */
internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)
