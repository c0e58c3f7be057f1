package app.lifecycle.obscure

import androidx.lifecycle.LifecycleOwner

/** Receives each lifecycle event of its owner through its own method. */
interface ObscureObserver {
    fun onCreate(owner: LifecycleOwner)

    fun onStart(owner: LifecycleOwner)

    fun onResume(owner: LifecycleOwner)

    fun onPause(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)
}
