/*
 * Ends the view model's download job once five seconds have passed, which puts an upper bound on
 * the speed step.
 */
package app.network

import app.text.bytes.codec.impl.ByteArrayStringDecoder
import app.util.DebugLog
import kotlinx.coroutines.delay
import setupClickListeners.strings.codec.bytes.StringDecoder

suspend fun downloadTimeout(vm: NetworkTestViewModel): Unit? {
    // If the job is cancelled during this wait, the log and the stop are both skipped.
    delay(5000)
    DebugLog.logInfo(
        StringDecoder.StringDecoder(byteArrayOf(), 106),
        ByteArrayStringDecoder.StringDecoder(byteArrayOf(), 28)
    )
    // Returns null when no download job is set.
    return vm.timeoutJob?.stop()
}
