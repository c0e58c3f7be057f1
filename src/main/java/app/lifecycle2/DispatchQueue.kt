package app.lifecycle2

import java.util.ArrayDeque
import java.util.Queue

/**
 * Queue that allows enqueuing [Runnable] instances to be executed at a later point in time.
 */

class DispatchQueue {
    // Tracks if we are already executing an enqueued runnable
    var dispatchInProgress = false
    // Indicates if this queue is finished; a finished queue keeps dispatching even while paused
    var finished = false
    // Indicates if this queue is paused & should not continue dispatching further runnables
    var paused = true
    // Local queue to hold runnables that will be dispatched during draining
    val runnables: Queue<Runnable> = ArrayDeque()

    /**
     * Enqueues a new [Runnable] to the queue and immediately attempts to drain the queue.
     *
     * Draining is successful when the queue is not already draining and is either finished or not paused.
     *
     * @param runnable A new runnable to be enqueued.
     */

    fun enqueue(runnable: Runnable) {
        // ArrayDeque is unbounded, so offer fails only by throwing; the check enforces the Queue
        // contract anyway.
        check(runnables.offer(runnable)) { "cannot enqueue any more runnables" }
        drain()
    }

    /**
     * Attempts to drain the queue by running all enqueued runnables.
     *
     * Draining is successful when the queue is not already draining and is either finished or not paused.
     */

    fun drain() {
        // Early exit from this function if this queue cannot be drained
        if (dispatchInProgress) return

        try {
            // A runnable that calls enqueue while draining only appends, because the flag is
            // already set; this loop then runs the appended item.
            dispatchInProgress = true
            // Rechecked every pass, so a runnable that pauses the queue stops draining; the rest
            // wait for the next drain.
            while (runnables.isNotEmpty() && canDispatch()) {
                runnables.poll()?.run()
            }
        } finally {
            // Reset even when a runnable throws, so later drains are not blocked; the throwing
            // runnable was already polled and is dropped.
            dispatchInProgress = false
        }
    }

    // Can dispatch items to allow queue draining and runnable execution
    fun canDispatch() = finished || !paused
}
