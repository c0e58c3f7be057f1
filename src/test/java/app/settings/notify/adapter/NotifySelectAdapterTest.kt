/*
 * Tests NotifySelectAdapter's selection. A click on a bound row toggles that row in selectedItems
 * and reports its position through onSelectChanged. After a rebind, the check icon switches from
 * ic_notify_normal to ic_notify_select. A second test expects syncSelection to leave every row
 * selected.
 */
package app.settings.notify.adapter

import android.widget.FrameLayout
import app.model.scan.FileEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifySelectAdapterTest {

    @Test
    fun clickingARowSelectsItThenClickingAgainDeselectsIt() {
        val adapter = NotifySelectAdapter()
        val first = FileEntry("/sdcard/a.txt", "a", 1L, "text/plain", "1")
        val second = FileEntry("/sdcard/b.txt", "b", 2L, "text/plain", "2")
        adapter.setList(listOf(first, second))
        val changed = ArrayList<Int>()
        adapter.onSelectChanged = { changed.add(it) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The holder is created and bound for position 1 directly, so the later click reports 1
        // and selects the second entry.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        val binding = holder.dataBinding!!
        assertEquals("/sdcard/b.txt", binding.nameView.text.toString())
        assertEquals("b", binding.subtitleView.text.toString())
        // createdFromResId gives the drawable resource the check image was built from; an
        // unselected row shows ic_notify_normal.
        assertEquals(app.R.drawable.ic_notify_normal, shadowOf(binding.checkView.drawable).createdFromResId)

        binding.itemView.performClick()
        assertEquals(listOf(second), adapter.selectedItems)
        assertEquals(listOf(1), changed)
        // Binding again is what refreshes the icon; the click alone changes the selection, and the
        // new icon is read only after this call.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(app.R.drawable.ic_notify_select, shadowOf(binding.checkView.drawable).createdFromResId)

        binding.itemView.performClick()
        assertEquals(emptyList<FileEntry>(), adapter.selectedItems)
    }

    @Test
    fun syncSelectionSelectsEveryRow() {
        val adapter = NotifySelectAdapter()
        val entries = listOf(
            FileEntry("/sdcard/a.txt", "a", 1L, "text/plain", "1"),
            FileEntry("/sdcard/b.txt", "b", 2L, "text/plain", "2")
        )
        adapter.setList(entries)
        // Only the first entry is put into the selection by hand, yet after syncSelection both
        // entries are expected in selectedItems.
        adapter.getSelection().items.add(entries[0])
        adapter.syncSelection()
        assertEquals(entries, adapter.selectedItems)
    }
}
