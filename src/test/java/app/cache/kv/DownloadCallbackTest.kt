/*
 * Passes a prepared 10-byte HTTP 200 response straight to DownloadCallback.onResponse and checks
 * the written file and the progress reports. With a 4-byte buffer the body is read in chunks of 4,
 * 4 and 2 bytes, which gives reports of 40, 80 and 100 percent. done is true only on the last
 * report.
 */
package app.cache.kv

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun streamsTheBodyToTheFileAndReportsProgressUpToDone() {
        val content = ByteArray(10) { it.toByte() }
        val request = Request.Builder().url("http://localhost/file.bin").build()
        val response = Response.Builder()
            .request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(content.toResponseBody("application/octet-stream".toMediaType()))
            .build()
        val target = folder.newFile("file.bin")
        val progress = ArrayList<Pair<Int, Boolean>>()
        // Gives a 4-byte buffer and a new Ref.IntRef counter; the lambda records each (percent,
        // done) pair in order.
        val callback = DownloadCallback(target, ByteArray(4), Ref.IntRef()) { percent, done -> progress.add(percent to done) }

        callback.onResponse(OkHttpClient().newCall(request), response)

        assertArrayEquals(content, target.readBytes())
        // Cumulative bytes over the 10-byte total: 4 gives 40, 8 gives 80, 10 gives 100.
        assertEquals(listOf(40 to false, 80 to false, 100 to true), progress)
    }
}
