/*
 * Hosts a MagnifierFragment in a plain activity and drives its buttons. The outputDirectory button
 * toggles the flash flag and its icon, and the previewUseCase button switches between the back and
 * front cameras. The permission the page requests at start is checked against the app's declared
 * permissions. On the front camera, the flash button leaves the flash off.
 */
package app.gallery.preview.actions

import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import app.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {

    /**
     * Adds the fragment synchronously and idles the main looper, so its startup work, including
     * the permission request, has run before the test goes on.
     */
    private fun open(): MagnifierFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /**
     * Reads the flash state from the drawable resource the button's background was created from,
     * via Robolectric's shadow.
     */
    private fun flashIcon(page: MagnifierFragment) =
        shadowOf(page.binding.outputDirectory.background).createdFromResId

    @Test
    fun flashButtonTurnsTheFlashOnThenOff() {
        val page = open()
        // The first tap turns the flag on and shows the selected icon; the second tap turns both
        // back.
        page.binding.outputDirectory.performClick()
        assertTrue(page.tapToFocusEnabled)
        assertEquals(R.drawable.ic_magnifier_shooting_flashlight_sel, flashIcon(page))
        page.binding.outputDirectory.performClick()
        assertFalse(page.tapToFocusEnabled)
        assertEquals(R.drawable.ic_magnifier_shooting_flashlight_not, flashIcon(page))
    }

    @Test
    fun theCameraPermissionThePageAsksForIsOneTheAppDeclares() {
        val page = open()
        val asked = shadowOf(page.requireActivity()).lastRequestedPermission.requestedPermissions.toList()
        val context = page.requireContext()
        // Reads the app's own manifest permissions; the !! fails the test if the manifest declares
        // none.
        val declared = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.toList()
        // the system refuses at once, without asking, a permission the manifest does not name
        assertTrue(asked.isNotEmpty() && declared.containsAll(asked))
    }

    @Test
    fun frontCameraKeepsTheFlashOff() {
        val page = open()
        // The test idles after the switch, so work it posted finishes before lensFacing is read.
        page.binding.previewUseCase.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, page.lensFacing)
        // A flash tap on the front camera must leave the flag false and keep the off icon.
        page.binding.outputDirectory.performClick()
        assertFalse(page.tapToFocusEnabled)
        assertEquals(R.drawable.ic_magnifier_shooting_flashlight_not, flashIcon(page))
        // Tapping again returns to the back camera, so the toggle works both ways.
        page.binding.previewUseCase.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, page.lensFacing)
    }
}
