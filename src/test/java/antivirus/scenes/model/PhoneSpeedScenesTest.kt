package antivirus.scenes.model

import android.graphics.Color
import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.cleanup.helper.EventBus
import app.database.AppDatabaseHolder_Impl
import app.model3.Resolution
import guard.text.codec.strings.StringCipher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/**
 * The phone-speed scene (id 1) as the scene host would run it: its card with the share of the storage in use, its
 * animation, and its three steps (the all-apps and APK scans handed to the scan cache, with the status line set to
 * the size found and a file count). The junk database is the test-only in-memory one.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSpeedScenesTest {

    @Test
    fun speedCardShowsTheStorageInUseAndRunsItsScanSteps() {
        AppDatabaseHolder_Impl.emptyRecords()
        // 100 blocks, 25 of them free: 75 % in use
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        val scene = PhoneSpeedScenes()
        val info = scene.getOrCreateInfo()
        assertEquals(1, info.id)
        val text = info.highlightText as Spanned
        assertEquals(StringCipher.decode(byteArrayOf(), 228) + "75.0%", text.toString())
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor(StringCipher.decode(byteArrayOf(), 170)), colour.foregroundColor)
        assertEquals(text.indexOf("75.0%"), text.getSpanStart(colour))
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()))
        EventBus.getInstance().register(1, scene)
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        assertEquals(listOf(4), scene.resultIds.filter { it in listOf(1, 4, 8, 10, 16) })
        assertEquals(Resolution(0, 60), scene.getAnimationConfig()!!.middle)

        val steps = scene.getDialogConfig()!!.items!!
        assertEquals(3, steps.size)
        runBlocking { steps.forEach { assertTrue(it.action()) } }
        // nothing found: "0B/<400-700 files>"
        val (size, files) = info.value.split("/")
        assertEquals("0B", size)
        assertTrue(files.toLong() in 400L..700L)
    }
}
