package app.manager.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The names under which the app list reads the selection state: the view model, a value and its setter. */
internal fun <T : ViewModel> ViewModelProvider.ooOO0(modelClass: Class<T>): T = get(modelClass)

internal fun <T> LiveData<T>.oOoOo(): T? = value

internal fun <T> MutableLiveData<T>.oOoOOOO0(value: T?) = setValue(value)
