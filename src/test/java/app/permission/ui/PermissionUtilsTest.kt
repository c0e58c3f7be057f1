/*
 * Checks PermissionUtils and PermissionResultCallback for the storage permission. The request path
 * here waits for a folder grant page and answers only when UriPermissionHelper.persistUri reports
 * back through the shared UriPermissionHelper.callback. PermissionResultCallback answers true for
 * a granted permission and false otherwise. A denial that may not be asked again also shows a
 * PermissionDialogFragment, whose cancel button closes it and whose confirm button opens the
 * system settings page for this package.
 */
package app.permission.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.keyboard.UriPermissionHelper
import com.tbruyelle.rxpermissions3.Permission
import java.util.function.Consumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    private val storage = "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * UriPermissionHelper.callback is shared static state, and clearing it keeps a pending request
     * from reaching a later test.
     */
    @After
    fun forgetGrantPage() {
        UriPermissionHelper.callback = null
    }

    @Test
    fun requestOnAndroid11WaitsForTheFolderGrantPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertFalse(PermissionUtils.hasPermission(activity))

        var answer: Boolean? = null
        // The grant page's route is a hidden string: the router finds no page for it.
        runCatching { PermissionUtils.requestPermission(activity, storage, Consumer { answer = it }) }
        assertNull(answer)

        // The grant page reports its result
        UriPermissionHelper.persistUri(activity, null, true)
        assertEquals(true, answer)
    }

    @Test
    fun answersAndExplainsAPermissionDeniedForGood() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var answer: Boolean? = null
        val callback = PermissionResultCallback<Permission>({ answer = it }, activity)

        // Permission's last two arguments are granted and shouldShowRequestPermissionRationale.
        // Granted gives true, and a denial that still allows a rationale gives false without any
        // dialog.
        callback.accept(Permission(storage, true, false))
        assertEquals(true, answer)
        callback.accept(Permission(storage, false, true))
        assertEquals(false, answer)

        // answer is reset so that the next assertion shows this call answers false itself, rather
        // than the old value lingering.
        answer = null
        callback.accept(Permission(storage, false, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, answer)
        // single() also proves that exactly one dialog was added.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(activity.getString(R.string.scenes_permission_confirm), dialog.binding.confirmButton.text.toString())

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)

        // shown again, its confirm button opens the app's page of the system settings (action: hidden string 64)
        callback.accept(Permission(storage, false, false))
        shadowOf(Looper.getMainLooper()).idle()
        val again = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single()
        again.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity.application).nextStartedActivity
        assertEquals(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 64), settings.action)
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)
        assertFalse(again.isAdded)
    }
}
