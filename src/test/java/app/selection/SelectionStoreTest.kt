/*
 * Checks that SelectionStore keeps its list in order: a toggle adds or removes an item, and adding
 * with replacement moves the given items to the end. An observeForever observer sees each change.
 */
package app.selection

import app.download.DownloadInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionStoreTest {

    @Test
    fun togglesAddsAgainAtTheEndAndTellsItsObservers() {
        val store = SelectionStore()
        val a = DownloadInfo(destination = "/a")
        val b = DownloadInfo(destination = "/b")
        val c = DownloadInfo(destination = "/c")
        var seen: List<DownloadInfo>? = null
        // toList copies the list, so later changes in the store cannot alter the snapshot kept in
        // seen.
        store.observers.observeForever { seen = it.toList() }

        store.toggleItem(a)
        store.toggleItem(b)
        store.toggleItem(a)
        assertEquals(listOf(b), seen)

        // Without replacement, a and c are appended after b, and b, already present, keeps its
        // place: [b] becomes [b, a, c].
        store.selectedItems(listOf(a, b, c), false)
        assertEquals(listOf(b, a, c), seen)
        // with replacement, the given items are taken out first and come again at the end
        store.selectedItems(listOf(b), true)
        assertEquals(listOf(a, c, b), seen)

        store.removeItem(c)
        assertEquals(listOf(a, b), seen)
        store.clearItems()
        assertEquals(emptyList<DownloadInfo>(), seen)
    }
}
