package app.notification2

import androidx.lifecycle.MutableLiveData

/** The name under which the notification state posts a value to its LiveData (postValue). */
internal fun <T> MutableLiveData<T>.o0o0O0OO(value: T) = postValue(value)
