/*
 * Runs one step of a fixed, index-driven sequence each time the worker fires. The current index
 * comes from preferences. At index 0, the step is deferred until delays[0] seconds have passed
 * since the stored start time. Otherwise it logs an analytics event with that index's message,
 * records the time, advances the index and schedules the next run. Every return path sets the
 * completer before it exits.
 */
package app.alive.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.alive.Analytics
import app.alive.data.StartTime
import app.common.log.AppLog
import app.common.log.LogLevel
import app.common.prefs.AppPrefs
import app.strings.ByteStrings
import app.strings.Strings
import app.strings.TextDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LaunchAction {
    @JvmStatic
    val instance = object : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        // getFuture calls this synchronously. launch returns at once, and the returned tag only
        // labels the future.
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            GlobalScope.launch {
                val delays = AliveWorker.delays
                val prefs = AppPrefs
                val index = prefs.prefs().getInt(AliveWorker.indexKey, 0)
                // The value read here is discarded.
                prefs.getLong(AliveWorker.timeKey, 0L)
                if (index == 0) {
                    val timestamp: Long = try {
                        StartTime.load().get() as Long
                    } catch (e: Exception) {
                        // Any failure to load the start time gives 0, which makes the elapsed time
                        // equal to now and lets step 0 proceed.
                        0L
                    }

                    val threshold = delays[0]
                    val now = System.currentTimeMillis()
                    // Suppose threshold is 60 and the start was 10 000 ms ago. Then the result is
                    // 10 000 − 60 000 = −50 000, and the run is rescheduled 50 000/1000 + 1 = 51
                    // seconds later.
                    val timeBetween = abs(now - timestamp) - threshold * 1000L
                    if (timeBetween < 0L) {
                        completer.set(ListenableWorker.Result.Success())
                        AliveWorker.log.warn(Strings.decode(byteArrayOf(), 206))
                        AliveScheduler.schedule(abs(timeBetween) / 1000L + 1L)
                        return@launch
                    }
                }
                val messages = AliveWorker.messages
                // An index outside the table is logged, and the sequence then stops without
                // rescheduling.
                val message = messages.getOrNull(index)
                if (message == null) {
                    completer.set(ListenableWorker.Result.Success())
                    AliveWorker.log.warn(Strings.decode(byteArrayOf(), 199) + index + "")
                    return@launch
                }
                Analytics.logEvent(ByteStrings.decode(byteArrayOf(), 219), mapOf(Strings.decode(byteArrayOf(), 189) to message))
                val now = System.currentTimeMillis()
                // Records when this step's event was sent.
                prefs.putLong(AliveWorker.timeKey, now)
                val logger = AliveWorker.log
                val builder = StringBuilder()
                builder.append(AliveWorker.logTag)
                TextDecoder.appendIndexed(byteArrayOf(7, 92), 39, builder, index)
                logger.info(builder.append(ByteStrings.decode(byteArrayOf(), 145)).append(message).toString())
                // Marks the work done before the next run is scheduled.
                completer.set(ListenableWorker.Result.Success())
                val next = index + 1
                // With 7 messages at index 6, next is 7 and is clamped to 6. Because that equals
                // index, nothing is stored or scheduled.
                val itr = if (next >= messages.size) messages.lastIndex else next
                if (itr != index) {
                    prefs.putInt(AliveWorker.indexKey, itr)
                    // Delays are offsets, so only their difference is waited. For example, delays
                    // 60 then 300 give 240 seconds.
                    val timeBetween = delays[itr] - delays[index]
                    if (LogLevel.isEnabled(1)) {
                        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
                        val bytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 10).toByte()
                        val calendar = Calendar.getInstance()
                        // The delay is in seconds, so it is turned into milliseconds to log the
                        // expected next run time.
                        calendar.timeInMillis = 1000L * timeBetween + now
                        AppLog.debug(String(bytes, Charsets.UTF_8) + ' ' + AliveScheduler.formatTime(calendar))
                    }
                    AliveScheduler.schedule(timeBetween)
                }
            }
            return AliveWorker.logTag
        }
    }
}
