package app.network

import kotlin.jvm.internal.Ref

/**
 * Turns the download's byte count into a speed: every half second, the bytes read since the last
 * sample over the time since then, handed to the fetcher's listener.
 */
class DownloadProgressListener(
    private val fetcher: RemoteFetcher,
    private val lastBytes: Ref.LongRef,
    private val lastTime: Ref.LongRef
) : RemoteFetcher.ProgressListener {

    override fun onProgress(totalBytes: Long) {
        val now = System.currentTimeMillis()
        if (lastTime.element == 0L) {
            lastTime.element = now
            lastBytes.element = totalBytes
            return
        }
        val interval = now - lastTime.element
        if (interval < 500) return
        val speed = (totalBytes - lastBytes.element) * 1000f / interval
        lastBytes.element = totalBytes
        lastTime.element = now
        fetcher.pollJob?.onSpeed(speed)
    }
}
