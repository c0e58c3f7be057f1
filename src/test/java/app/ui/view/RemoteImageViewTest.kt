/*
 * Replaces the global ImageLoader with a recorder and drives a RemoteImageView through measure and
 * layout to check when, and at what size, it asks for its url. The recorder is cleared in finally
 * so later tests do not see it.
 */
package app.ui.view

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import app.image.loader2.ImageLoadable
import app.image.loader2.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteImageViewTest {

    @Test
    fun loadsItsUrlOnceSizedToTheViewAndAgainWhenTheUrlChanges() {
        val loads = ArrayList<List<Any>>()
        ImageLoader.instance.value = object : ImageLoadable {
            // Only loadInto calls are recorded, each as url, width and height; load returns false
            // and records nothing.
            override fun load(view: ImageView, model: Any, width: Int, height: Int, error: Int, placeholder: Int) = false
            override fun loadInto(view: ImageView, model: Any, width: Int, height: Int, error: Int, placeholder: Int): Boolean {
                loads.add(listOf(model, width, height))
                return true
            }
        }
        try {
            val view = RemoteImageView(RuntimeEnvironment.getApplication())
            // with no size yet, the image is asked for at 360 by 640 dp
            view.imageUrl = "https://example.invalid/unsized.png"
            // A zero by zero layout has no size, so the 360 by 640 dp fallback is converted with
            // rounding: at density 2 that is 720 by 1280.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 0, 0)
            val density = Resources.getSystem().displayMetrics.density
            assertEquals(listOf<Any>("https://example.invalid/unsized.png", (360 * density + 0.5f).toInt(), (640 * density + 0.5f).toInt()), loads.removeAt(0))
            fun layOut() {
                view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, 300, 200)
            }
            view.imageUrl = "https://example.invalid/a.png"
            // Laying out, requesting a new layout and laying out again at the same 300 by 200 size
            // must not reload the same url.
            layOut()
            view.requestLayout()
            layOut()
            // once, at the larger side of the view
            assertEquals(listOf(listOf<Any>("https://example.invalid/a.png", 300, 300)), loads)
            view.imageUrl = "https://example.invalid/b.png"
            layOut()
            assertEquals(listOf<Any>("https://example.invalid/b.png", 300, 300), loads.last())
            // A changed url loads again, for two loads in all.
            assertEquals(2, loads.size)
        } finally {
            ImageLoader.instance.value = null
        }
    }
}
