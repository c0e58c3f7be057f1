package app.networktest.observers

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)
