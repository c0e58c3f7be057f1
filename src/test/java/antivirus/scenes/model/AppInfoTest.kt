package antivirus.scenes.model

import androidx.core.content.ContextCompat
import app.cleanup.helper.EventBus
import app.common.crypt.string.codec.ByteStringDecoder
import app.database.AppDatabaseHolder_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app-info scene (id 16) as the scene host would run it: its card, and its three steps (the logged-apps and
 * all-apps scans handed to the scan cache, then the closing pause), each of which reports done. Nothing in these
 * sources registers the scene; the junk database is the test-only in-memory one.
 */
@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    @Test
    fun appInfoCardRunsItsScanStepsToTheEnd() {
        AppDatabaseHolder_Impl.emptyRecords()
        val scene = AppInfo()
        val info = scene.getOrCreateInfo()
        assertEquals(16, info.id)
        assertFalse(info.tooltipEnabled)
        // the card's text (its highlight is a hidden string that the placeholder text does not hold, so it stays plain)
        assertEquals(ByteStringDecoder.decode(byteArrayOf(), 157), info.highlightText.toString())
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()))
        EventBus.getInstance().register(16, scene)
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        // the result page offers neither this scene nor scenes 1, 8 and 10
        assertEquals(listOf(4), scene.resultIds.filter { it in listOf(1, 4, 8, 10, 16) })
        assertEquals(ByteStringDecoder.decode(byteArrayOf(), 214), scene.getAnimationConfig()!!.label)

        val steps = scene.getDialogConfig().items!!
        assertEquals(3, steps.size)
        runBlocking { steps.forEach { assertTrue(it.action()) } }
    }
}
