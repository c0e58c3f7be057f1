/*
 * Lists two Flagged entries of one TimedTask group through a MultiTypeAdapter that hands the
 * Flagged type to CleanupAdapter, then reads the bound rows: icon, title, description and
 * formatted size. The first entry has an icon and a non-empty description. The second has neither,
 * which makes its description view gone. A tap on the second row's action icon must reach the
 * click listener with that entry.
 */
package app.home.cards

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.util.io.file.size.format.SizeFormatter
import app.model3.Flagged
import app.model3.TimedTask
import app.testing.bindingRowsContext
import app.ui.base.ListAdapterBase.OnItemClickListener
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The checked-entry rows of a junk task group. Nothing in these sources registers [CleanupAdapter]; the test lists
 * the entries as a page would, in a list whose rows are bound by layout id ([bindingRowsContext]).
 */
@RunWith(RobolectricTestRunner::class)
class CleanupAdapterTest {

    @Test
    fun rowsShowTheEntryAndItsDescriptionOnlyWhenThereIsOneAndTheActionIconHandsOnTheEntry() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val group = TimedTask("App cache", 5_000_000, true, true)
        val icon = ColorDrawable(0xFF00FF00.toInt())
        val described = Flagged(group, Flagged.Target(icon, "Chat", MutableLiveData("Cached pictures"), 1_000_000))
        val plain = Flagged(group, Flagged.Target(null, "Logs", MutableLiveData(""), 4_000_000))
        val clicked = mutableListOf<Flagged>()
        // The listener records each item it is handed, so the final check also shows that no other
        // row was reported.
        val adapter = CleanupAdapter().apply { itemClickListener = OnItemClickListener { _, _, item -> clicked.add(item) } }
        val recycler = RecyclerView(bindingRowsContext(activity))
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = MultiTypeAdapter().apply {
            register(Flagged::class.java, adapter)
            items = listOf(described, plain)
        }
        activity.setContentView(recycler)
        // the action icon takes taps at least half a second after the clock's start (its throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val first = recycler.getChildAt(0)
        // assertSame: the row shows the very drawable that was passed in.
        assertSame(icon, first.findViewById<ImageView>(R.id.appIcon).drawable)
        assertEquals("Chat", first.findViewById<TextView>(R.id.titleText).text.toString())
        val description = first.findViewById<TextView>(R.id.descriptionText)
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals("Cached pictures", description.text.toString())
        // The expected text goes through the same SizeFormatter, so the check does not depend on
        // its unit or rounding.
        assertEquals(SizeFormatter.formatSize(1_000_000L), first.findViewById<TextView>(R.id.sizeText).text.toString())
        val second = recycler.getChildAt(1)
        assertEquals(View.GONE, second.findViewById<TextView>(R.id.descriptionText).visibility)

        // R.id.icon is the action icon, separate from the R.id.appIcon read above.
        second.findViewById<ImageView>(R.id.icon).performClick()
        assertEquals(listOf(plain), clicked)
    }
}
