package app.coroutine.pausing.dispatch

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.whenResumed as runWhenResumed

/** Runs [block] while the lifecycle is at least resumed, pausing it otherwise. */
suspend fun <T> Lifecycle.whenResumed(block: suspend CoroutineScope.() -> T): T = runWhenResumed(block)
