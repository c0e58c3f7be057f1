package app.point.state

import androidx.lifecycle.MutableLiveData

/** The name under which the selection state sets a value on its LiveData (setValue). */
internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T) = setValue(value)
