package cleanup.appmanager

import androidx.lifecycle.LiveData

/** The name under which the host reads a live value. */
internal fun <T> LiveData<T>.value(): T? = value
