package app.drarerio.fragment.home

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding
import app.tools.model.ToolItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContextImpl
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    private fun host(page: ToolsFragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    @Test
    fun flashlightTileTurnsTheTorchOnAndStoppingThePageTurnsItOff() {
        // setupCamera casts the service of a hidden name (2) to a camera manager: with none under that name it stops
        val stop = assertThrows(NullPointerException::class.java) { host(ToolsFragment()) }
        assertTrue(stop.message!!.contains(CameraManager::class.java.name))

        // a phone with a flash answers that name with its camera manager
        val app = RuntimeEnvironment.getApplication()
        val cameraManager = app.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", flash)
        val services = Shadow.extract<ShadowContextImpl>(app.baseContext)
        services.setSystemService(StringDecoder.decode(byteArrayOf(), 2), cameraManager)
        // the app's foreground tracker asks for the activity service by a hidden name (59) when the host stops
        services.setSystemService(StringDecoder.decode(byteArrayOf(), 59), app.getSystemService(Context.ACTIVITY_SERVICE))

        val page = ToolsFragment()
        val controller = host(page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grid = (page.binding as DrarerioFragmentToolsBinding).recyclerView
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        // the view model's eight tools, the flashlight (511) fifth
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), page.adapter.items.map { (it as ToolItem).type })

        grid.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertTrue((page.adapter.items[4] as ToolItem).selected)

        controller.pause().stop()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }
}
