/*
 * Streams an OkHttp response body into outputFile through the caller's buffer and reports percent
 * progress to progressListener after each chunk. onResponse reads until read returns -1, writes
 * each chunk, keeps a running total, and passes true only when that total equals the body's
 * content length. The latest chunk size stays in progressHolder, which the caller also holds.
 * onFailure only writes a log entry.
 */
package app.cache.kv

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 下载回调
 */
class DownloadCallback(val outputFile: File, val buffer: ByteArray, val progressHolder : Ref.IntRef,
                                       val progressListener: (Int, Boolean) -> Unit
): Callback {

    override fun onFailure(call: Call, e: IOException) {
        TagLogger.getLogger().ooOO0(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 85)
        )
    }

    override fun onResponse(call: Call, response: Response) {
        TagLogger.getLogger().ooOO0(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 47))
        val inputStream = response.body?.byteStream()
        val contentLength = response.body?.contentLength()
        FileOutputStream(outputFile).use { outputStream ->
            var sum = 0
            while (true) {
                // Each chunk's byte count is stored in the shared progressHolder, where -1 marks
                // the end of the stream.
                progressHolder.element = inputStream?.read(buffer) ?: 0
                if (progressHolder.element == -1) {
                    break
                }
                outputStream.write(buffer, 0, progressHolder.element)
                sum +=  progressHolder.element
                // For a 2048-byte body read in two 1024-byte chunks, the listener gets (50, false)
                // and then (100, true). The next read returns -1 and ends the loop.
                if (contentLength != null && sum == contentLength.toInt()) {
                    TagLogger.getLogger().ooOO0(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 140))
                    progressListener.invoke((sum.toFloat() / contentLength * 100).toInt(), true)
                } else {
                    progressListener.invoke((sum.toFloat() / contentLength!! * 100).toInt(), false)
                }
            }
            outputStream.flush()
            TagLogger.getLogger().ooOO0(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 186) + contentLength + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 198) +sum)
        }
    }
}
