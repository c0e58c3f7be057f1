package app.changebg.compress

import app.background.model.BgItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    @Test
    fun anAdSlotStandsBeforeEveryNinthImage() {
        val images = List(19) { BgItem() }
        val types = GalleryViewModel().insertAdSlots(images).map { it.itemType }
        assertEquals(21, types.size)
        assertEquals(listOf(9, 19), types.indices.filter { types[it] == BgItem.TYPE_SELF_RATING })
        assertEquals(emptyList<BgItem>(), GalleryViewModel().insertAdSlots(emptyList()))
    }
}
