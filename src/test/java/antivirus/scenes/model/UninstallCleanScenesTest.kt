package antivirus.scenes.model

import android.os.Looper
import androidx.core.content.ContextCompat
import app.cleanup.helper.EventBus
import app.core.text.codec.util.TextDecoder
import app.database.AppDatabaseHolder_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The uninstall-residue scene (id 8) as the scene host would run it: its card, its steps, and its scan of the
 * logged apps, after which the card's status line tells the size found (nothing here, so a figure in the range the
 * scene shows instead) and the host hears that the scene is ready. The junk database is
 * the test-only in-memory one.
 */
@RunWith(RobolectricTestRunner::class)
class UninstallCleanScenesTest {

    @Test
    fun residueCardScansTheLoggedAppsAndShowsTheSizeFound() {
        AppDatabaseHolder_Impl.emptyRecords()
        val scene = UninstallCleanScenes()
        val info = scene.getOrCreateInfo()
        assertEquals(8, info.id)
        assertTrue(info.tooltipEnabled)
        assertEquals(TextDecoder.decode(byteArrayOf(), 74), info.dailyLimit)
        assertTrue(scene.needsConfirmation())
        assertTrue(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()) != null)
        EventBus.getInstance().register(8, scene)
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        assertEquals(setOf(4, 8), scene.resultIds.filter { it in listOf(1, 4, 8, 10, 16) }.toSet())
        assertEquals(TextDecoder.decode(byteArrayOf(), 101), scene.getAnimationConfig()!!.label)

        val steps = scene.getDialogConfig().items!!
        assertEquals(3, steps.size)
        runBlocking { steps.forEach { assertTrue(it.action()) } }

        var ready = 0
        scene.addCallback { ready++ }
        val deadline = System.currentTimeMillis() + 10_000
        while (ready == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(1, ready)
        // "<size>/<files>": with nothing found, 10-15 MB and 400-700 files
        val (size, files) = info.dailyLimit.split("/")
        assertTrue(size, size.endsWith("MB"))
        assertTrue(files.toLong() in 400L..700L)
    }
}
