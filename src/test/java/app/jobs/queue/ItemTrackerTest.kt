/*
 * Checks ItemTracker's list of kept records. updateItems with false adds records not yet kept,
 * updateItems with true removes them, and removeItem drops a single record.
 */
package app.jobs.queue

import app.data.model.SearchRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemTrackerTest {

    private fun record(id: Long) = SearchRecord(id, "img$id", null, "/sdcard/img$id.jpg", null)

    @Test
    fun checkedItemsAreKeptOnceAndUncheckedOnesLeave() {
        // A shared instance: the exact lists below assume it is empty when the test starts.
        val tracker = ItemTracker.getInstance()
        tracker.updateItems(listOf(record(1), record(2)), false)
        // checking an item that is already kept does not add it twice
        tracker.updateItems(listOf(record(2), record(3)), false)
        assertEquals(listOf(1L, 2L, 3L), tracker.items.value!!.map { it.id })

        tracker.updateItems(listOf(record(1)), true)
        tracker.removeItem(record(3))
        assertEquals(listOf(2L), tracker.items.value!!.map { it.id })
    }
}
