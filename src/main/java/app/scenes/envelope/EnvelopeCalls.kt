package app.scenes.envelope

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.update(value: T) = setValue(value)
