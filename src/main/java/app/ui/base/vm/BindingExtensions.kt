package app.ui.base.vm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The obfuscated names under which the screens of this package call LiveData and ViewDataBinding. */
internal fun <T> LiveData<T>.o0OoOoO(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun ViewDataBinding.oO000oOO() = unbind()

internal fun ViewDataBinding.o0O0Ooo0(owner: LifecycleOwner?) = setLifecycleOwner(owner)
