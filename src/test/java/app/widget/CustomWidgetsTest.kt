package app.widget

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.widget3.SafeRecyclingImageView
import com.camera.dispatch.overlay.GuideOverlayView
import lqd.focus.FocusImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import ui.preview.progress.PreviewProgressButton

@RunWith(RobolectricTestRunner::class)
class CustomWidgetsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val content = activity.findViewById<ViewGroup>(android.R.id.content)

    @Test
    fun autoScaleTextShrinksATooLongTextToFitItsWidth() {
        val view = AutoScaleTextView(activity, null)
        val original = view.textSize
        view.layout(0, 0, 30, 40)
        view.text = "a line of text much too long for this narrow view"
        assertTrue(view.textSize < original)
        assertTrue(view.textSize >= view.minTextSize)

        view.text = "ok"
        assertEquals(original, view.textSize, 0f)

        // made in code with the one-argument constructor, it measures the same way
        val coded = AutoScaleTextView(activity)
        coded.layout(0, 0, 30, 40)
        coded.text = "a line of text much too long for this narrow view"
        assertTrue(coded.textSize < original)
    }

    @Test
    fun recyclingImageRestoresItsPictureOnReattachUnlessTheBitmapWasRecycled() {
        val view = SafeRecyclingImageView(activity)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val picture = BitmapDrawable(activity.resources, bitmap)
        view.setImageDrawable(picture)
        content.addView(view, FrameLayout.LayoutParams(10, 10))

        content.removeView(view)
        assertNull(view.drawable)
        content.addView(view)
        assertSame(picture, view.drawable)

        content.removeView(view)
        bitmap.recycle()
        content.addView(view)
        assertNull(view.drawable)
    }

    @Test
    fun previewButtonShowsTheProgressAsAPercentage() {
        val button = PreviewProgressButton(activity)
        val bar = button.findViewById<android.widget.ProgressBar>(cn.app.shell.R.id.progressBar)
        assertEquals(100, bar.progress)

        button.setProgress(40)
        assertEquals(40, bar.progress)
        assertTrue(button.defaultContent.endsWith("40%"))
    }

    @Test
    fun fingerGuideShowsItsAnimationViewsAndLeavesItsContainerOnTheFirstTouch() {
        val guide = GuideOverlayView(activity)
        assertSame(guide, guide.binding.root.parent)
        guide.viewGroup = content
        content.addView(guide)
        val now = SystemClock.uptimeMillis()
        assertTrue(guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        assertNull(guide.parent)
    }

    @Test
    fun focusIndicatorStartsHiddenAndNeedsItsThreeImages() {
        fun attrs(vararg names: Int) = Robolectric.buildAttributeSet().apply {
            names.forEach { addAttribute(it, "@android:drawable/star_on") }
        }.build()
        val all = attrs(app.R.attr.focus_focusing_id, app.R.attr.focus_success_id, app.R.attr.focus_fail_id)
        assertEquals(View.GONE, FocusImageView(activity, all).visibility)
        // made in code, it has no attributes to check and takes its images through its setters
        assertEquals(View.GONE, FocusImageView(activity).visibility)
        assertThrows(RuntimeException::class.java) {
            FocusImageView(activity, attrs(app.R.attr.focus_focusing_id, app.R.attr.focus_success_id))
        }
    }
}
