package app.quavilor.search

import androidx.lifecycle.LiveData

/** The value the live data holds now. */
fun <T> LiveData<T>.get(): T? = value
