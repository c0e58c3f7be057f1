/*
 * Checks that TextScaler resizes a text view to the font level published on LevelSource's shared
 * subject, relative to the size the view had when the scaler was built. The subject belongs to a
 * process-wide singleton, so tearDown puts it back to level 2 for later tests.
 */
package app.databinding.tabs.tabList

import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.level.LevelSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScalerTest {

    @After
    fun tearDown() {
        LevelSource.getInstance().levelSubject.value = 2
    }

    @Test
    fun theTextFollowsTheChosenFontLevel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val text = TextView(activity)
        // With a base of 10 px, the checks below expect 12 px at level 2, 13 px at level 3 and 10
        // px at level 1.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f)
        TextScaler(text, activity, null, 0).observeScale()
        // Level changes reach the view through the main looper, so every level change is followed
        // by an idle before the size is read.
        shadowOf(Looper.getMainLooper()).idle()
        // no stored level: the middle one
        assertEquals(12f, text.textSize, 0.01f)

        LevelSource.getInstance().levelSubject.value = 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(13f, text.textSize, 0.01f)

        LevelSource.getInstance().levelSubject.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10f, text.textSize, 0.01f)
    }
}
