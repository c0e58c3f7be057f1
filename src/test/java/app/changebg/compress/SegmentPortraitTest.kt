package app.changebg.compress

import app.changebg.data.ApiClient
import com.tencentcloudapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SegmentPortraitTest {

    @Test
    fun thePortraitRequestStopsAtTheHiddenEndpointAndTheEditorGetsNoCutOut() {
        // the session's cloud client, set up when the change-background data is first loaded
        ApiClient.apiLazy.value
        val editor = ChangeBgEditViewModel()

        val error = assertThrows(TencentCloudSDKException::class.java) {
            runBlocking { SegmentPortraitCoroutine(editor, "/sdcard/photo.jpg").segmentPortrait() }
        }

        // signed and sent, the request fails on the service's address (a hidden string)
        assertTrue(error.message!!.contains("url"))
        assertNull(editor.initializeImpl.value)
    }
}
