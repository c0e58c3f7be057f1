package antivirus.scenes.model

import androidx.core.content.ContextCompat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpeedSceneProviderTest {

    @Test
    fun phoneSpeedSceneGivesItsCardAndTimedStepsWhileItsMemoryStepStopsOnTheHiddenServiceName() {
        val scene = SpeedSceneProvider()
        val info = scene.getOrCreateInfo()
        assertEquals(27, info.id)
        assertTrue(info.tooltipEnabled)
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()))
        assertTrue(scene.getExcludedIds().containsAll(listOf(27, 12, 26)))

        val steps = scene.getDialogConfig().items!!
        assertEquals(3, steps.size)
        // the two timed steps wait 700 ms each and succeed
        runBlocking {
            assertTrue(steps[1].action())
            assertTrue(steps[2].action())
        }
        // the memory step asks for the activity manager under a hidden service name, which the system does not know
        assertThrows(RuntimeException::class.java) { runBlocking { steps[0].action() } }
    }
}
