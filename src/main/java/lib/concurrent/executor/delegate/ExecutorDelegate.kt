package lib.concurrent.executor.delegate

/** Runs the commands handed to it. */
interface ExecutorDelegate {
    fun execute(command: Runnable)
}
