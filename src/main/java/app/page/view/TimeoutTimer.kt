/*
 * Keeps one restartable countdown: startTimer cancels any running job and, for a positive timeout,
 * launches a main-dispatcher coroutine that waits, logs and calls onTimeout. cancelTimer stops the
 * job and clears it.
 */
package app.page.view

import app.image.config.ConfigNameHolder
import app.logging.log
import app.res.ResourceIds
import app.ui.setupClickListeners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutTimer {



    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            ResourceIds.StringDecoder.decode(byteArrayOf(), 104)
        }
    }
    /**
     * Holds at most one countdown; null before the first start and after cancelTimer.
     */
    private var job: Job? = null


    fun startTimer(timeoutMillis: Long) {
        ConfigNameHolder.instance.log(
            ResourceIds.StringDecoder.decode(byteArrayOf(), 246),
            setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 247) + timeoutMillis)
        job?.cancel()
        // The earlier job was already cancelled above, so a timeout of 0 or less leaves no
        // countdown running.
        if (timeoutMillis <= 0) return
        // GlobalScope ties the job to no lifecycle, so it lives until it fires or cancelTimer
        // cancels it.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            ConfigNameHolder.instance.log(ResourceIds.StringDecoder.decode(byteArrayOf(), 158), setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 39))
            onTimeout()
        }
    }

    abstract fun onTimeout()


    fun cancelTimer() {
        // Returns without logging when no job is held, so a second call in a row logs nothing.
        if (job == null) return
        ConfigNameHolder.instance.log(setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 121),  setupClickListeners.Strings.StringDecoder.decode(byteArrayOf(), 93)   )
        job?.cancel()
        job = null
    }


}
