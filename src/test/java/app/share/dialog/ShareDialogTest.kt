/*
 * Drives the share dialog under Robolectric. open() stores a 40×30 bitmap in the activity's
 * ImageFolderViewModel, shows the dialog and idles the main looper, then returns the dialog with
 * that bitmap. The first test installs the WECHAT package with a launcher activity. It then checks
 * the dialog's image, that the dialog stays open on back, and that the share button saves the
 * layout to the file behind saved and starts an activity in that package. The second test leaves
 * the package out, then checks the toast, the saved file, and that cancel removes the fragment.
 */
package app.share.dialog

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.changebg.compress.ImageFolderViewModel
import app.testing.WECHAT
import app.testing.idleUntil
import app.testing.installWeChat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    /**
     * The application is needed for its package manager shadow, its files folder and its record of
     * started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The activity that opens the dialog puts the new background into its view model, then shows it. */
    private fun open(): Pair<ShareDialog, Bitmap> {
        // A FragmentActivity is required because it is both the view model owner and the fragment
        // manager the dialog is shown through.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // The value is set before show(), so the picture is already present when the dialog is
        // created; the test then expects that same bitmap instance in the dialog.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(ImageFolderViewModel::class.java).bitmapLiveData.value = picture
        val dialog = ShareDialog()
        dialog.show(activity.supportFragmentManager, "share")
        // Runs the pending fragment transaction; without it dialog.dialog would still be null when
        // the tests read it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to picture
    }

    /**
     * installWeChat() alone adds no launchable activity, so this also registers one with a
     * MAIN/LAUNCHER filter, which lets a launch query for the package find something to start.
     */
    private fun installWeChatWithLauncher() {
        installWeChat()
        val pm = shadowOf(app.packageManager)
        val launcher = ComponentName(WECHAT, "$WECHAT.ui.LauncherUI")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The saved picture: the files folder and a hidden file name (hidden string 200). */
    private val saved: File
        get() = File(app.filesDir, "#0000C8")

    /**
     * The share runs off the main thread, so after the click the test waits with idleUntil (at
     * most 10 s) until an activity start has been recorded.
     */
    @Test
    fun showsTheNewBackgroundStaysOpenAndSharesTheSavedPictureToWeChat() {
        installWeChatWithLauncher()
        val (dialog, picture) = open()
        val shown = dialog.dialog!!
        assertTrue(shown.isShowing)
        val image = shown.findViewById<ImageView>(R.id.image_share)
        assertSame(picture, (image.drawable as BitmapDrawable).bitmap)
        // neither back nor a touch outside closes it
        assertFalse(shadowOf(shown).isCancelable)
        // dispatchKeyEvent returns true because the dialog consumed the back key; isShowing stays
        // true because the dialog is not cancelable.
        assertTrue(shown.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shown.isShowing)

        shown.findViewById<android.view.View>(R.id.share_image_button).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // the share layout was saved as a picture of its size, then WeChat was opened with the share
        val layout = shown.findViewById<android.view.View>(R.id.share_layout)
        // decodeFile returns null when the file is missing or is not an image, so assertNotNull
        // covers both cases.
        val file = BitmapFactory.decodeFile(saved.path)
        assertNotNull(file)
        // The saved bitmap's size matches the share layout's size, for example a 320×200 layout
        // gives a 320×200 file.
        assertEquals(layout.width, file.width)
        assertEquals(layout.height, file.height)
        // nextStartedActivity removes the record it returns, so it is read only once, after
        // idleUntil has seen it with peek.
        assertEquals(WECHAT, shadowOf(app).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun withoutWeChatTheShareTellsTheUserAndCancelCloses() {
        // The package is not installed here, so the share cannot reach it.
        val (dialog, _) = open()
        val shown = dialog.dialog!!
        shown.findViewById<android.view.View>(R.id.share_moments_button).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // the not-supported message (hidden string 41); nothing was started
        assertEquals("#000029", ShadowToast.getTextOfLatestToast())
        // null means no activity was started.
        assertNull(shadowOf(app).nextStartedActivity)
        // The picture is saved even though no share target exists.
        assertTrue(saved.exists())

        shown.findViewById<android.view.View>(R.id.cancel_button).performClick()
        // Lets the dismissal transaction run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.isShowing)
        // The ?. chain yields null both when the fragment is gone from the manager and when the
        // dialog no longer has an activity.
        assertNull(dialog.activity?.supportFragmentManager?.findFragmentByTag("share"))
    }
}
