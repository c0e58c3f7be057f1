package app.ui.splash.ad.base.timer

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs time-outs in [scope]; a time-out runs only if its job was not finished before. */
class LaunchScope(private val scope: CoroutineScope) {

    class CountdownJob {
        val finished = AtomicBoolean(false)
    }

    fun countdown(timeoutMillis: Long, job: CountdownJob, onTimeout: Runnable) {
        scope.launch {
            delay(timeoutMillis)
            if (job.finished.compareAndSet(false, true)) {
                onTimeout.run()
            }
        }
    }
}
