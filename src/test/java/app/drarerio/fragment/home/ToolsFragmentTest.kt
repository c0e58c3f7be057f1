package app.drarerio.fragment.home

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding
import app.tools.model.ToolItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    private fun host(page: ToolsFragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    private val services get() = Shadow.extract<ShadowContextImpl>(RuntimeEnvironment.getApplication().baseContext)

    /** The phone's camera manager with one camera, with a flash or without, under the name setupCamera asks for (2). */
    private fun phoneCamera(flash: Boolean): CameraManager {
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash)
        shadowOf(cameraManager).addCamera("0", characteristics)
        services.setSystemService(StringDecoder.decode(byteArrayOf(), 2), cameraManager)
        return cameraManager
    }

    private fun laidOutGrid(page: ToolsFragment) = (page.binding as DrarerioFragmentToolsBinding).recyclerView.apply {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        measure(1080, 1920)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun flashlightTileTurnsTheTorchOnAndStoppingThePageTurnsItOff() {
        // setupCamera casts the service of a hidden name (2) to a camera manager: with none under that name it stops
        val stop = assertThrows(NullPointerException::class.java) { host(ToolsFragment()) }
        assertTrue(stop.message!!.contains(CameraManager::class.java.name))

        // a phone with a flash answers that name with its camera manager
        val cameraManager = phoneCamera(flash = true)
        // the app's foreground tracker asks for the activity service by a hidden name (59) when the host stops
        val app = RuntimeEnvironment.getApplication()
        services.setSystemService(StringDecoder.decode(byteArrayOf(), 59), app.getSystemService(Context.ACTIVITY_SERVICE))

        val page = ToolsFragment()
        val controller = host(page)
        val grid = laidOutGrid(page)
        // the view model's eight tools, the flashlight (511) fifth
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), page.adapter.items.map { (it as ToolItem).type })

        grid.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertTrue((page.adapter.items[4] as ToolItem).selected)

        controller.pause().stop()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun flashlightTileOnAPhoneWithoutAFlashShowsTheFailureDialog() {
        phoneCamera(flash = false)
        val page = ToolsFragment()
        host(page)

        laidOutGrid(page).getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the failure dialog, with its button
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(app.R.id.button))
    }
}
