/*
 * Checks that the network header lists measured hosts by delay and binds each row. A network scene
 * holding three hosts is registered under type 27 and picked in the shared view model before
 * LandingHeaderFragment is added. The test reads the recycler's MultiTypeAdapter items for their
 * order. It then binds each item through the adapter's HostDelayAdapter delegate into a freshly
 * inflated row. Each row is checked for its name, delay text, level colour and progress state.
 */
package app.landing.entry

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import antivirus.scenes.model.RedPacketFunction
import app.R
import app.cleanup.helper.EventBus
import app.home.cards.HostDelayAdapter
import app.model3.Payload
import app.model3.Token
import app.model3.VariantInfo
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingHeaderFragmentTest {

    /**
     * Supplies only its token; the inherited items list is filled by the test.
     */
    private class NetworkScene : RedPacketFunction() {
        override fun createInfo() = Token(27, "Network checked")
    }

    /**
     * Builds a host row item with a stock icon; the measured hosts use state 2, while the pending
     * one uses state 1 with delay -1.
     */
    private fun host(name: String, delay: Int, state: Int) =
        VariantInfo(android.R.drawable.ic_menu_info_details, name, "", delay).also { it.state = state }

    @Test
    fun headerListsTheMeasuredHostsFastestFirstWithTheirDelay() {
        val scene = NetworkScene()
        // The hosts go in as slow, fast, pending, so the sorting is visible in the adapter's
        // order.
        scene.items += listOf(host("slow.example", 320, 2), host("fast.example", 20, 2), host("pending.example", -1, 1))
        EventBus.getInstance().register(27, scene)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
            .selectTab(Payload(27, null, null, null, null))
        activity.setContentView(FrameLayout(activity).apply { id = 4243 })
        activity.supportFragmentManager.beginTransaction().add(4243, LandingHeaderFragment()).commitNow()

        // the list, sorted by delay, the host still measuring last
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as MultiTypeAdapter
        // Ascending by delay (20 before 320), with the -1 host placed last although its number is
        // smallest.
        assertEquals(listOf("fast.example", "slow.example", "pending.example"), adapter.items.map { (it as VariantInfo).format })

        // Its rows. A row binds its views by the root's tag alone, which the hidden tag strings stop (see README):
        // each row is inflated by its layout id here, and the adapter's own holder and binder take it from there.
        val delegate = adapter.types.getType<VariantInfo>(0).delegate as HostDelayAdapter
        val parent = FrameLayout(activity)
        fun row(i: Int): View {
            // Inflated with attachToRoot false; parent only supplies layout parameters.
            val view = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.scenes_item_host_delay, parent, false).root
            // Each row goes through the delegate's own holder and bind method, as the adapter
            // would do it.
            delegate.onBindViewHolder(delegate.HostDelayViewHolder(view), adapter.items[i] as VariantInfo)
            return view
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        val fast = row(0)
        assertEquals("fast.example", fast.text(R.id.tvName))
        assertEquals("20", fast.text(R.id.tvDelay))
        // A 20 ms delay is expected to show the green level colour.
        assertEquals(ContextCompat.getColor(activity, R.color.green_15b464), fast.findViewById<TextView>(R.id.tvLevel).currentTextColor)
        val slow = row(1)
        assertEquals("320", slow.text(R.id.tvDelay))
        // A 320 ms delay is expected to show the red level colour.
        assertEquals(ContextCompat.getColor(activity, R.color.red_f47f6f), slow.findViewById<TextView>(R.id.tvLevel).currentTextColor)
        val pending = row(2)
        // A host still measuring shows the progress bar, and its level is INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, pending.findViewById<ProgressBar>(R.id.progressBar).visibility)
        assertEquals(View.INVISIBLE, pending.findViewById<TextView>(R.id.tvLevel).visibility)
    }
}
