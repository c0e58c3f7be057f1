/*
 * Posts tasks to a main-looper Handler held by one lazily built shared instance, so callers on any
 * thread can run work on the main thread.
 */
package runtime.core.exec.thread.main

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
class TaskRunner private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        @JvmStatic
        val instance: TaskRunner by lazy { TaskRunner() }
    }
}
