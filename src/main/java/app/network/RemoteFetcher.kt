package app.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle2.RecycledConfirmDialogCallback
import app.network.http.HttpClientFactory
import okhttp3.Call
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The speed test's download: reads the file at a URL on a background thread, tells its progress
 * listener the bytes read so far, and tells [pollJob] the total when the file ends, when [stop] ends it
 * early, or the error. [cancel] (or the owner's end) drops it without telling anyone.
 */
class RemoteFetcher(owner: RecycledConfirmDialogCallback) {

    /** Told the current speed while the file comes in, and once the download ends. */
    interface FinishListener {
        fun onSpeed(bytesPerSecond: Float)

        fun onFinished(totalBytes: Long, error: Throwable?)
    }

    /** Told the bytes read so far, after each block. */
    interface ProgressListener {
        fun onProgress(totalBytes: Long)
    }

    @Volatile
    var pollJob: FinishListener? = null
    val running = AtomicBoolean(false)

    @Volatile
    private var call: Call? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
            }
        })
    }

    fun start(url: String, listener: ProgressListener) {
        running.set(true)
        Thread {
            var total = 0L
            var error: Throwable? = null
            try {
                val newCall = client.newCall(Request.Builder().url(url).build())
                call = newCall
                newCall.execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
                    val input = response.body!!.byteStream()
                    val buffer = ByteArray(16 * 1024)
                    while (running.get()) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        total += n
                        listener.onProgress(total)
                    }
                }
            } catch (e: Exception) {
                if (running.get()) error = e
            }
            running.set(false)
            pollJob?.onFinished(total, error)
        }.start()
    }

    /** Ends the download now; the listener gets what was read. */
    fun stop() {
        running.set(false)
        call?.cancel()
    }

    /** Drops the download: nobody is told. */
    fun cancel() {
        pollJob = null
        stop()
    }

    companion object {
        private val client by lazy { HttpClientFactory.create(false, false) }
    }
}
