/*
 * A WorkManager worker whose companion object holds the values LaunchAction shares with it: log
 * tags, two preference keys, a delay table and a matching message table. startWork logs one line
 * and then gives control to LaunchAction.instance through CallbackToFutureAdapter. The returned
 * future completes only when that resolver sets a result, not when startWork returns.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.common.codec.ByteCodec
import app.common.log.AppLog
import app.strings.ByteStrings
import app.strings.Strings
import app.strings.TextDecoder
import com.google.common.util.concurrent.ListenableFuture

class AliveWorker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    companion object {
        @JvmField
        val logTag: String = byteArrayOf().let { bytes ->
            ByteCodec.decode(bytes, 136)
            // The return value of decode is discarded, and the tag is built from the array's
            // contents after the call.
            String(bytes, Charsets.UTF_8)
        }
        /** The worker's unique-work name (its log tag), as `SyncScheduler` asks for it. */
        @JvmField
        val tag: String = logTag
        @JvmField
        val loggerTag: String = TextDecoder.prefixed(byteArrayOf(), 244, StringBuilder(), logTag)
        @JvmField
        val indexKey: String = byteArrayOf().let { bytes -> TextDecoder.decodeString(bytes, 136, bytes, Charsets.UTF_8) }
        @JvmField
        val timeKey: String = byteArrayOf().let { bytes -> TextDecoder.decodeString(bytes, 84, bytes, Charsets.UTF_8) }
        /**
         * Each read calls AppLog.tag again with loggerTag.
         */
        internal val log: AppLog.Tagged
            get() = AppLog.tag(loggerTag)
        /**
         * Entries are in seconds and pair by index with messages. LaunchAction reads delays[itr]
         * for any itr up to messages.lastIndex, so this table needs at least as many entries as
         * messages.
         */
        @JvmField
        val delays = longArrayOf()
        /**
         * The index stored under indexKey selects one of these seven entries. Reaching the last
         * entry ends the rescheduling.
         */
        @JvmField
        val messages = arrayOf(
            Strings.decode(byteArrayOf(), 17),
            Strings.decode(byteArrayOf(), 244),
            Strings.decode(byteArrayOf(), 241),
            Strings.decode(byteArrayOf(), 10),
            Strings.decode(byteArrayOf(), 128),
            ByteStrings.decode(byteArrayOf(), 197),
            Strings.decode(byteArrayOf(), 85)
        )
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = log
        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 216).toByte()
        logger.info(logTag + ' ' + String(bytes, Charsets.UTF_8))
        // The resolver does its work in a coroutine, so this future resolves later.
        return CallbackToFutureAdapter.getFuture(LaunchAction.instance)
    }
}
