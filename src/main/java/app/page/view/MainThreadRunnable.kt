package app.page.view

/** Runs a posted state change on the main thread. */
class MainThreadRunnable(private val action: ResultCallback) : Runnable {
    override fun run() {
        action.accept(true)
    }
}
