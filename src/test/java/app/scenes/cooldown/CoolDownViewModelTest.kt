/*
 * Checks the cool-down view model built through its factory: the temperature it reports at the
 * start, then that each of its three task steps succeeds and lowers the reported value.
 */
package app.scenes.cooldown

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    @Test
    fun theTemperatureDropsByFiveTenAndFifteenPercentOverTheThreeSteps() {
        val viewModel = ViewModelProvider(ViewModelStore(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        // progress must already hold a value when the model is created, or the !! throws.
        val start = viewModel.progress.value!!
        assertTrue(start in 24..48)
        val steps = viewModel.getTaskData().items!!
        assertEquals(3, steps.size)
        // Each percentage applies to the starting value, not to the previous step, and toInt
        // truncates: a start of 40 must give 38, 36 and 34.
        val seen = runBlocking { steps.map { assertTrue(it.action()); viewModel.progress.value } }
        assertEquals(listOf((start * 0.95f).toInt(), (start * 0.9f).toInt(), (start * 0.85f).toInt()), seen)
    }
}
