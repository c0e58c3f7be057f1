package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A property delegated to TextUpdater shows each new value in its page's text view. */
@RunWith(RobolectricTestRunner::class)
class TextUpdaterTest {

    @Test
    fun settingThePropertyShowsTheText() {
        val page = Robolectric.buildActivity(BindingHolder::class.java).setup().get()
        var title: Any? by TextUpdater(null, "", page)
        title = "12 photos"
        assertEquals("12 photos", page.binding.textView.text.toString())
        assertEquals("12 photos", title)
    }
}
