/*
 * Shows AlbumGuideDialog and steps through it by clicking its buttons, idling the main looper
 * after each click so posted UI work runs. The first next click keeps the tip group but changes
 * the hint text. The second next click swaps the tip group for the guide group. The action button
 * then dismisses the dialog, leaving no AlbumGuideDialog among the activity's fragments.
 */
package app.cleanup.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    /**
     * Runs every main-looper task that is due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun walksThroughTheTwoTipsToTheGuideWhoseButtonClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AlbumGuideDialog()
        dialog.show(activity.supportFragmentManager, "album_guide")
        idle()
        val views = dialog.binding
        // A fresh install starts at the first tip, with its animation.
        assertEquals(View.VISIBLE, views.tipGroup.visibility)
        assertEquals(View.GONE, views.guideGroup.visibility)
        // Kept so the test can show that the first next click changes the hint.
        val firstHint = views.hintText.text.toString()

        views.nextButton.performClick()
        idle()
        assertEquals(View.VISIBLE, views.tipGroup.visibility)
        assertNotEquals(firstHint, views.hintText.text.toString())

        views.nextButton.performClick()
        idle()
        assertEquals(View.GONE, views.tipGroup.visibility)
        assertEquals(View.VISIBLE, views.guideGroup.visibility)

        views.actionButton.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AlbumGuideDialog })
    }
}
