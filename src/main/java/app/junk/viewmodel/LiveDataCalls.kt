package app.junk.viewmodel

import androidx.lifecycle.MutableLiveData

/** The name under which the junk view model sets a value on its LiveData (setValue). */
internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)
