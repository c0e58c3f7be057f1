/*
 * add() inserts a task under the pending list's lock, then posts a drain to the main looper. Each
 * drain pops the head and runs its action outside the lock, repeating until the list is empty, so
 * one post may run several tasks.
 */
package com.app.queue.core

import android.os.Handler
import android.os.Looper
import com.app.queue.model.QueuedTask

/**
 * Runs queued tasks on the main thread, one after another, by priority and then in the
 * order they were added.
 */
class TaskQueue private constructor() {
    private val pending = ArrayList<QueuedTask>()
    private val handler = Handler(Looper.getMainLooper())

    fun add(task: QueuedTask) {
        synchronized(pending) {
            var index = pending.size
            // The scan stops at the first task whose priority is not above the new one, so equal
            // priorities keep their adding order. For example, adding 2 to [1,3,3] gives index 1,
            // and adding 3 gives index 3.
            while (index > 0 && pending[index - 1].priority > task.priority) {
                index--
            }
            pending.add(index, task)
        }
        handler.post { runPending() }
    }

    private fun runPending() {
        while (true) {
            val task = synchronized(pending) {
                if (pending.isEmpty()) null else pending.removeAt(0)
            } ?: return
            task.action.invoke()
        }
    }

    companion object {
        private val lazyInstance: Lazy<TaskQueue> = lazy { TaskQueue() }

        @JvmStatic
        fun getInstance(): TaskQueue = lazyInstance.value
    }
}
