package app.popup.manager.model

import androidx.core.content.ContextCompat
import app.database.AppDatabaseHolder_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The QQ junk popup scene (index 19) as the popup engine would check and run it: its show check scans the QQ
 * package's junk records and writes the size found into the card's two size lines; the popup is offered only above
 * 20 MB; its clean steps run to the end. The junk database is the test-only in-memory one (no records: nothing found).
 */
@RunWith(RobolectricTestRunner::class)
class CleanDialogFragmentTest {

    @Test
    fun qqJunkPopupWritesTheSizeFoundAndIsOfferedOnlyAbove20Mb() {
        AppDatabaseHolder_Impl.emptyRecords()
        val scene = CleanDialogFragment()
        val card = scene.scene
        assertEquals(19, card.index)
        assertEquals("", card.tooltip.toString())
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()))

        assertTrue(runBlocking { scene.checkShow(null) })
        assertTrue(card.hint.toString(), card.hint.toString().contains("0B"))
        assertTrue(card.hintDetail.toString(), card.hintDetail.toString().contains("0B"))
        assertFalse(scene.isAvailable(null))

        val steps = scene.getOverlay().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })
    }
}
