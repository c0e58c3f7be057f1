/*
 * Registers SearchKeyAdapter for SearchKey in a MultiTypeAdapter and lays out a real RecyclerView
 * with exact 1080 by 1920 specs so both rows are bound. It then checks each row's keyView text,
 * and that a click passes that row's key to the callback.
 */
package app.quavilor.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.Callback2
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchKeyAdapterTest {

    @Test
    fun eachKeyShowsItsWordAndAClickHandsTheKeyOn() {
        val context = RuntimeEnvironment.getApplication()
        val clicked = ArrayList<String>()
        val adapter = MultiTypeAdapter()
        // The callback collects each clicked key's keyword; because it uses !!, a null key would
        // fail the test.
        adapter.register(SearchKey::class.java, SearchKeyAdapter(Callback2 { clicked.add(it!!.keyword) }))
        adapter.items = listOf(SearchKey("weather"), SearchKey("news"))
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        fun key(position: Int) = list.findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<TextView>(app.layout.binding.R.id.keyView)
        assertEquals("weather", key(0).text.toString())
        assertEquals("news", key(1).text.toString())

        // Clicking only the second row must record just its keyword, which shows that each click
        // carries its own row's key.
        key(1).performClick()
        assertEquals(listOf("news"), clicked)
    }
}
