package app.wallpaper.dialog

import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.CleanupItemDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperApplyDialogTest {

    /**
     * Opens the apply dialog over a detail page whose view model holds the downloaded wallpaper and
     * cancels it. (Applying goes through WallpaperManager, whose class does not load under
     * Robolectric 4.18.1 on SDK 35: it needs android.app.wallpaper.WallpaperDescription.)
     */
    @Test
    fun cancellingClosesTheDialogWithItsResult() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(CleanupItemDelegate::class.java)
            .wallpaperBitmap.value = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888)
        val dialog = WallpaperApplyDialog()
        val results = ArrayList<Int>()
        dialog.showForResult(activity.supportFragmentManager, "apply").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-1), results)
        assertFalse(dialog.isAdded)
    }
}
