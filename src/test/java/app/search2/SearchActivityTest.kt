package app.search2

import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.ad.cpu.DpSdkInitializer
import app.news.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchActionOpensTheNewsPageOfTheQuery() {
        val app = RuntimeEnvironment.getApplication()
        // the content SDK was started with its search address; queries are appended to it
        DpSdkInitializer.initSdk(app, "https://search.example.com/?q=")
        // the widget passes the keyword under hidden string 92
        val intent = Intent(app, SearchActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 92), "cats")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        activity.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, started.component!!.className)
        // NewsActivity.startActivity puts the title under 48, the address under 9 and the type (2) under 236
        assertEquals("cats", started.getStringExtra(StringDecoder.decode(byteArrayOf(), 48)))
        assertEquals("https://search.example.com/?q=cats", started.getStringExtra(StringDecoder.decode(byteArrayOf(), 9)))
        assertEquals(2, started.getIntExtra(StringDecoder.decode(byteArrayOf(), 236), 0))
        assertTrue(activity.isFinishing)
    }
}
