package app.lifecycle2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/** The coroutine scope of a lifecycle owner, cancelled when it is destroyed. */
val androidx.lifecycle.LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
