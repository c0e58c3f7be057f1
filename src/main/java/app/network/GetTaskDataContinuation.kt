/*
 * Suspending extension on NetworkTestViewModel that relaunches the init-config job, then parses a
 * JSON string from ParamStore into StreamUrls with Gson and takes its wifi URL, using a fixed
 * fallback when that URL is null or empty. It starts a RemoteFetcher on that URL, with a
 * GetTaskDataContinuation as its poll job and a DownloadProgressListener for progress. The
 * function stays suspended until that continuation is resumed, then sets progress to 60 and
 * returns true.
 */
package app.network

import app.config.model.ParamStore
import app.lifecycle2.RecycledConfirmDialogCallback
import app.model3.StreamUrls
import app.network.NetworkTestViewModel
import tools.text.codec.decoder.StringDecoder
import app.text.StringCipher
import app.util.DebugLog
import app.util2.ScopeLauncher
import com.google.gson.Gson
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

suspend fun NetworkTestViewModel.getTaskData(
    callback: RecycledConfirmDialogCallback
): Boolean {
    // Restart the config request before the speed test starts
    DebugLog.logInfo(StringCipher.decode(byteArrayOf(), 171), StringCipher.decode(byteArrayOf(), 54))
    // Cancelling first means the view model keeps only one config job in pendingRequest.
    pendingRequest?.cancel()
    pendingRequest = ScopeLauncher.launch(this, GetInitConfigJob(this, null))

    // Suspends until the speed test listener resumes the continuation
    suspendCoroutine<Unit> { continuation ->
        val json: String = ParamStore.getString(StringCipher.decode(byteArrayOf(), 241))
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 236), StringCipher.decode(byteArrayOf(), 24) + json)

        // ---- parse JSON ----
        val taskResponse: StreamUrls? = try {
            // Malformed JSON throws here; the catch turns that into a null response, which then
            // takes the fallback URL.
            Gson().fromJson(json, StreamUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var baseUrl = taskResponse?.getWifiUrl()
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 28), StringCipher.decode(byteArrayOf(), 45) + baseUrl)
        // A null response and an empty URL both end up using the fallback.
        if (baseUrl.isNullOrEmpty()) {
            baseUrl = StringCipher.decode(byteArrayOf(), 159)
        }
        DebugLog.logInfo(StringCipher.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 48) + baseUrl)

        // ---- fetch data ----
        remoteFetcher?.cancel()
        var startTimeMs = System.currentTimeMillis()

        // The LongRef holders are handed to the listeners by reference, so each side sees the
        // values the other writes.
        val elapsed = Ref.LongRef()
        elapsed.element = 0L
        val fetcher = RemoteFetcher(callback)
        val listener = GetTaskDataContinuation(baseUrl, elapsed, startTimeMs, continuation, this, callback)
        // The poll job is attached and running is set before start is called.
        fetcher.pollJob = listener
        fetcher.running.set(true)

        val lastBytes = Ref.LongRef()
        lastBytes.element = 0L
        val lastTime = Ref.LongRef()
        lastTime.element = 0L
        fetcher.start(baseUrl, DownloadProgressListener(fetcher, lastBytes, lastTime))
        // Keeping the fetcher lets the next call cancel it before starting another.
        remoteFetcher = fetcher
    }

    // This line runs only after the continuation is resumed. If it is never resumed, the call
    // stays suspended.
    progress.value = 60f
    return true
}
