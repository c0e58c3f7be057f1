/*
 * Reads a LiveData's current value, which is null when none is set.
 */
package app.manager.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal fun <T> LiveData<T>.oOoOo(): T? = value

