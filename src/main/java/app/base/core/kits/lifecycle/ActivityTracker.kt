/*
 * Copies xlog files from the app's internal files directory into a "logs" folder under the
 * external cache directory once an activity is destroyed while AppSdk's activity counter reads
 * zero. The tracker holds one DumpTask, which throttles runs with a one-minute interval and does
 * the copy in a coroutine on the IO dispatcher. The copy flushes the xlog appender, then takes
 * VLog's write lock, closes the appender, copies each source file whose copy is missing or older,
 * and runs VLog's pending runnable before unlocking. Every launched run ends by logging its
 * elapsed milliseconds.
 */
package app.base.core.kits.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.format.DateUtils
import app.cache3.AppSdk
import app.core.util.ThrottleTimer
import app.common.base.framework.di.holder.AppComponentHolder
import app.common.base.framework.log.xlog.VLog
import app.common.base.framework.log.xlog.XlogFileFilter
import app.protect.strings.codec.impl.StringDecoder
import com.tencent.mars.xlog.Log
import guard.runtime.strings.codec.TextDecoder
import java.io.File
import java.io.IOException
import java.util.concurrent.locks.Lock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/**
 * Only onActivityDestroyed has a body; the other lifecycle callbacks do nothing.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    val dumpTask = DumpTask()

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        val sdk = AppSdk.instance
        val numStarted = sdk.activityCounter.get()
        // Dumping happens only when the counter reads 0 at the moment an activity is destroyed.
        if (numStarted == 0) {
            dumpTask.run()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    class DumpTask : Runnable {
        @JvmField
        val throttle = ThrottleTimer()

        override fun run() {
            // The throttle is checked on the calling thread before anything is launched, and a -1
            // result skips the whole run.
            if (throttle.checkInterval(DateUtils.MINUTE_IN_MILLIS) == -1L) {
                return
            }

            // GlobalScope keeps the copy independent of the destroyed activity's lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                val key = TextDecoder.decode(byteArrayOf(), 150)
                val startTime = System.currentTimeMillis()
                val appComponent = AppComponentHolder.baseAppComponent
                val context = appComponent.getAppContext()
                val srcDir: File = File(context.filesDir, "")
                val logDir: File = File(File(context.externalCacheDir, "logs"), "")
                // The result of mkdirs is not checked here; the exists and isDirectory test below
                // sends a failed creation to the else branch.
                if (!logDir.exists()) {
                    logDir.mkdirs()
                }
                if (logDir.exists() && logDir.isDirectory) {
                    // Flush pending logs
                    Log.appenderFlushSync(true)
                    // Find xlog files
                    val files = srcDir.listFiles(XlogFileFilter)
                    // listFiles gives null when srcDir cannot be listed, so both null and empty
                    // results skip the lock entirely.
                    if (files != null && files.isNotEmpty()) {
                        // Other holders of VLog.IMPL_LOCK are kept out while the appender is
                        // closed and the files are read.
                        val writeLock: Lock = VLog.IMPL_LOCK.writeLock()
                        writeLock.lock()
                        try {
                            // The appender stays closed while the files are copied under the write lock
                            Log.appenderClose()
                            // This finally runs pendingRunnable even when a non-IO exception
                            // escapes the copy loop, and it runs before the write lock is
                            // released.
                            try {
                                // Dump files
                                for (file in files) {
                                    val sink: File = File(logDir, file.name)
                                    // The copy gets a fresh modification time, so an unchanged
                                    // source is skipped next time: with a sink at 1000 and a
                                    // source at 900 it is skipped, and with a source at 1100 it is
                                    // copied again.
                                    if (sink.exists() && sink.lastModified() >= file.lastModified()) {
                                        continue
                                    }
                                    // An IOException only abandons this file; the loop goes on
                                    // with the next one.
                                    try {
                                        var source: BufferedSource? = null
                                        var output: BufferedSink? = null
                                        try {
                                            source = file.source().buffer()
                                            output = sink.sink().buffer()
                                            output.writeAll(source)
                                            output.flush()
                                        } finally {
                                            source?.close()
                                            output?.close()
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                VLog.pendingRunnable?.run()
                            }
                        } finally {
                            writeLock.unlock()
                        }
                    }
                } else {
                    println("Dump xlog error. 'd' dir not found")
                }
                // The elapsed time is measured and logged whether or not any files were copied.
                val elapsed = System.currentTimeMillis() - startTime
                VLog.getLogger(TextDecoder.decode(byteArrayOf(), 170))
                    .log("[$key${TextDecoder.decode(byteArrayOf(), 89)}$elapsed${StringDecoder.decode(byteArrayOf(), 88)}")
            }
        }
    }
}
