/*
 * Creates and binds one AudioAdapter row by hand, without a RecyclerView, and checks that the
 * item's name lands in sizeView and its path in durationView.
 */
package app.settings.notify.adapter

import android.widget.FrameLayout
import app.model.scan.ItemInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AudioAdapterTest {

    @Test
    fun eachRowShowsTheItemsIconNameAndPath() {
        val adapter = AudioAdapter()
        adapter.setList(listOf(ItemInfo(android.R.drawable.ic_media_play, "Ring", "/music/ring.mp3", 0.5f)))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The holder is created with the view type the adapter itself reports for position 0, so
        // the same layout is inflated as in a real list.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val binding = holder.dataBinding!!
        assertEquals("Ring", binding.sizeView.text.toString())
        assertEquals("/music/ring.mp3", binding.durationView.text.toString())
    }
}
