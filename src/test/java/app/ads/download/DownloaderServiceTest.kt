package app.ads.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.web2.WebDownloadProvider
import com.common.storage.kv.download.record.DownloadRecords
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tools.text.codec.decoder.StringDecoder

/**
 * The web video downloader as a web page's download listener uses it: the routed provider is created and
 * initialised as ARouter does (its route is named by a hidden string), then asked to download a url that a local
 * server serves. The test plays the system's download manager: it fetches the request from that server into the
 * destination the code chose.
 */
@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    private val video = ByteArray(4096) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private lateinit var baseUrl: String

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/videos/") { exchange ->
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        server.start()
        baseUrl = "http://localhost:" + server.address.port
        // Robolectric numbers downloads from 0, the system from 1: an earlier download of another file takes 0
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(DownloadManager.Request(Uri.parse("$baseUrl/videos/other.mp4")))
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aPageVideoIsHandedToTheDownloadManagerAndReportedCompleteWhenItsFileIsThere() {
        val app = RuntimeEnvironment.getApplication()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val service = DownloaderService()
        service.init(app)
        val url = "$baseUrl/videos/clip.mp4?from=page"
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === service.receiver })

        service.download(url)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("下载成功！可前往系统下载管理中查看～", ShadowToast.getTextOfLatestToast())
        assertEquals(2, downloads.requestCount)
        val downloadId = DownloadRecords.get(BaseLayer.fileNameForUrl(url))!!.toLong()
        val request = shadowOf(downloads.getRequest(downloadId))
        assertEquals(url, request.uri.toString())
        assertEquals("clip.mp4", File(request.destination.path!!).name)
        assertEquals(WebDownloadProvider.DownloadStatus.Queued, service.getStatusByUrl(url).blockingGet())

        // the system downloads the file and says so
        val file = File(request.destination.path!!)
        URL(request.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        request.totalSize = video.size.toLong()
        request.bytesSoFar = video.size.toLong()
        app.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId)
        )
        shadowOf(Looper.getMainLooper()).idle()
        // the receiver listens for and reads hidden actions and keys: the system's broadcast changes nothing
        assertEquals(WebDownloadProvider.DownloadStatus.Queued, service.getStatusByUrl(url).blockingGet())
        // what the receiver does once its hidden completion action (string 129) with the id (key 126) arrives
        service.receiver.onReceive(
            app,
            Intent(StringDecoder.decode(byteArrayOf(), 129)).putExtra(StringDecoder.decode(byteArrayOf(), 126), downloadId)
        )

        val status = service.getStatusByUrl(url).blockingGet() as WebDownloadProvider.DownloadStatus.Completed
        assertArrayEquals(video, File(status.filePath).readBytes())
        // asked again, the user is told the file is there (hidden text 32) and nothing is downloaded twice
        service.download(url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StringDecoder.decode(byteArrayOf(), 32), ShadowToast.getTextOfLatestToast())
        assertEquals(2, downloads.requestCount)
    }

    @Test
    fun aVideoRecordedByAnEarlierStartIsNotDownloadedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val url = "$baseUrl/videos/earlier.mp4"
        val downloadId = manager.enqueue(DownloadManager.Request(Uri.parse(url)))
        shadowOf(shadowOf(manager).getRequest(downloadId)).status = DownloadManager.STATUS_RUNNING
        DownloadRecords.save(BaseLayer.fileNameForUrl(url), downloadId.toString())
        val service = DownloaderService()
        service.init(app)

        service.download(url)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(StringDecoder.decode(byteArrayOf(), 32), ShadowToast.getTextOfLatestToast())
        assertEquals(2, shadowOf(manager).requestCount)
    }
}
