package app.network

import app.lifecycle2.RecycledConfirmDialogCallback
import app.scenes.data.model.NamedValue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The speed test's download listener: publishes the current speed while the file comes in, then the
 * average speed (bytes a second, code 0) or the failure (code -1), and lets the waiting test go on.
 */
class GetTaskDataContinuation(
    private val baseUrl: String?,
    private val elapsed: Ref.LongRef,
    private val startTimeMs: Long,
    private val continuation: Continuation<Unit>,
    private val viewModel: NetworkTestViewModel,
    @Suppress("unused") private val owner: RecycledConfirmDialogCallback
) : RemoteFetcher.FinishListener {

    private val resumed = AtomicBoolean(false)

    override fun onSpeed(bytesPerSecond: Float) {
        elapsed.element = System.currentTimeMillis() - startTimeMs
        viewModel.speedLiveData.post(bytesPerSecond)
    }

    override fun onFinished(totalBytes: Long, error: Throwable?) {
        if (!resumed.compareAndSet(false, true)) return
        elapsed.element = System.currentTimeMillis() - startTimeMs
        if (error == null) {
            val average = totalBytes * 1000 / elapsed.element.coerceAtLeast(1)
            viewModel.timeoutLiveData.post(NamedValue(0, baseUrl, average))
        } else {
            viewModel.timeoutLiveData.post(NamedValue(-1, error.message, 0L))
        }
        continuation.resume(Unit)
    }
}
