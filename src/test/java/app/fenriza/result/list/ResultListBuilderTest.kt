/*
 * Builds result lists from share images for each effect type and checks their shape. The photo
 * comes first as a placeholder, then one entry from memory, then the rest not from memory. Sizes
 * and timestamps are checked for each effect. A null image or the background-editor type gives an
 * empty list, and a missing bitmap is filled in.
 */
package app.fenriza.result.list

import android.graphics.Bitmap
import app.camera.dispatch.AwardType
import app.share.model.ShareImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultListBuilderTest {

    private val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Test
    fun eachEffectListsThePhotoSelectedFirstThenItsEffectImages() {
        // CHANGE_BACKGROUND is left out here because its list is empty, so list[0] below would
        // fail for it.
        val sizes = AwardType.values().filter { it != AwardType.CHANGE_BACKGROUND }.map { type ->
            val list = ResultListBuilder.buildResultList(ShareImage("p", photo, null, type))
            assertSame(photo, list[0].bitmap)
            assertTrue(list[0].result!!.isPlaceholder)
            assertTrue(list[1].fromMemory)
            list.drop(2).forEach { assertFalse(it.fromMemory) }
            // Sizes are collected in the enum's declaration order, so reordering the enum changes
            // the expected list.
            list.size
        }
        // by the effect's place in its enum: old ages, young ages, cartoon, the two genders
        assertEquals(listOf(5, 4, 2, 3), sizes)
        // the background editor's photo has no effects
        assertEquals(0, ResultListBuilder.buildResultList(ShareImage("p", photo, null, AwardType.CHANGE_BACKGROUND)).size)
        // For Aging, the first entry has timestamp 0 and the effect images count down by 10, from
        // 80 to 50.
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L),
            ResultListBuilder.buildResultList(ShareImage("p", photo, null, AwardType.Aging)).map { it.timestamp })
        // For Childhood, the first two entries share 10, then the values rise by 10.
        assertEquals(listOf(10L, 10L, 20L, 30L),
            ResultListBuilder.buildResultList(ShareImage("p", photo, null, AwardType.Childhood)).map { it.timestamp })
    }

    @Test
    fun noImageGivesNoChoicesAndAMissingPhotoFallsBackToThePlaceholder() {
        assertEquals(0, ResultListBuilder.buildResultList(null).size)
        val list = ResultListBuilder.buildResultList(ShareImage("p", null, null, AwardType.Comic))
        // Without a bitmap the first entry still gets one, and its result image equals it
        // (equality, not identity).
        assertNotNull(list[0].bitmap)
        assertEquals(list[0].bitmap, list[0].result!!.image)
    }
}
