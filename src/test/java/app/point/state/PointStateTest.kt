/*
 * Checks that PointState keeps one entry per position, overwrites a position set twice, and
 * publishes the whole map through checkedStates after each setChecked.
 */
package app.point.state

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointStateTest {
    @Test
    fun eachCheckPublishesTheWholeSelection() {
        val state = PointState()
        state.setChecked(2, true)
        state.setChecked(5, false)
        assertEquals(mapOf(2 to true, 5 to false), state.checkedStates.value)
        state.setChecked(2, false)
        assertEquals(false, state.checkedStates.value!![2])
    }
}
