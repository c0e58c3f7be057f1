/*
 * Drives the memory popup scene: it checks the card's index and icon, runs the three task steps in
 * a blocking coroutine and expects every step to report true, then checks that the card's note was
 * rewritten and now holds this process's id.
 */
package app.popup.manager.model

import app.R
import app.popup.scenes.pre.PopupScenesPreFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RamPopupScenesTest {

    @Test
    fun theMemorySceneRunsItsThreeStepsAndPutsTheProcessIdInItsNote() {
        val scene = RamPopupScenes()
        val card = scene.scene
        assertEquals(5, card.index)
        assertEquals(R.drawable.news_tp_pop_sjncbz, scene.getIconRes())
        // The note is read before the steps run, so the later inequality shows that the steps
        // changed it.
        val before = card.note.toString()

        val steps = scene.getTaskData().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })

        val note = card.note.toString()
        assertTrue(note != before)
        assertTrue(note, note.contains(android.os.Process.myPid().toString()))
        // it has no page of its own, so it shows the pre-screen
        assertTrue(scene.findScene { _, _ -> } is PopupScenesPreFragment)
    }
}
