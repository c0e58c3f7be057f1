package oOOoOoOO.ooOO0.ooOO0.oOO00oo0.ooOO0

import lib.concurrent.executor.delegate.ExecutorDelegate

/** Runs each command at once, on the thread that hands it over (the keep-alive scheduler's future listener). */
object o0o00o_3 : ExecutorDelegate {
    override fun execute(command: Runnable) {
        command.run()
    }
}
