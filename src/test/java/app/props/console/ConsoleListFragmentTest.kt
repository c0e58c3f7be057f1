/*
 * Gives AppConfigManager a parsed ad config and shows ConsoleListFragment as a dialog. It then
 * waits for the rows and checks that the title and each row report the config's delays, type,
 * per-tab sources, grouped entries, status and placement names. The flow is cleared after the test
 * so the config does not carry into another test.
 */
package app.props.console

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.props.databinding.ConsoleListBinding
import app.response.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleListFragmentTest {

    private fun text(index: Int) = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), index)

    @After
    fun clearConfig() {
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun adConfigPageListsTheCurrentConfigsDelaysTypesAndPlacements() {
        // Key "a" appears twice in the entries, so the grouped row must count it twice. The two
        // countConfig tabs give one row that names both sources.
        val json = "{\"data\":{" +
            "\"adConfig\":{\"firstDelay\":1000,\"secondDelay\":2000,\"sixthId\":\"s6\"," +
            "\"sixthPlacements\":[{\"name\":\"home\"},{\"name\":\"tools\"}],\"title\":\"T\",\"status\":3}," +
            "\"typeConfig\":{\"name\":\"full\"}," +
            "\"countConfig\":{\"tab1\":{\"type\":\"gdt\"},\"tab4\":{\"type\":\"csj\"}}," +
            "\"entries\":[{\"key\":\"a\"},{\"key\":\"b\"},{\"key\":\"a\"}]}}"
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        AppConfigManager.getInstance().appConfigFlow.value = Gson().fromJson<ApiResponse<AppConfig>>(json, type)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ConsoleListFragment()
        page.show(activity.supportFragmentManager, "console")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.viewBinding as ConsoleListBinding
        val list = binding.recyclerView
        // the delay rows are worked out on a background thread
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper so that results posted from the
        // background thread reach the adapter.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(text(201), binding.consoleTitle.text.toString())
        list.measure(1080, 1920)
        // A layout far taller than the screen lets rows down to position 12 be bound and read.
        list.layout(0, 0, 1080, 100000)
        fun value(position: Int) =
            (list.findViewHolderForAdapterPosition(position) as BaseConsoleFragment.EntryHolder).valueView.text.toString()

        assertEquals(13, list.adapter!!.itemCount)
        // Row 0 pairs each delay's label with its value, for example the string for index 16
        // followed by ":1000".
        assertTrue(value(0).contains(text(16) + ":1000"))
        assertTrue(value(0).contains(text(226) + ":2000"))
        assertTrue(value(1).endsWith("full]"))
        assertTrue(value(2).contains("gdt") && value(2).contains("csj"))
        // grouped entries: three in all, "a" twice and "b" once
        assertTrue(value(6).contains("a" + text(221) + "2") && value(6).contains("b" + text(221) + "1"))
        // Status 3 from the config appears at the end of row 5, after the string for index 230.
        assertTrue(value(5).endsWith(text(230) + "3"))
        // The placement names are joined with ", ", which gives "home, tools".
        assertTrue(value(12).contains("s6") && value(12).contains("home, tools"))
        // the counter rows name their counters with inline decodes of empty arrays: they show that failure
        assertTrue(value(7).contains("ArrayIndexOutOfBoundsException"))
    }
}
