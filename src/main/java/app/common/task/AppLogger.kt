package app.common.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs posted tasks one after another on a background thread. */
object AppLogger {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun post(task: Runnable) {
        executor.execute(task)
    }
}
