/*
 * Checks that CallbackSet drops a duplicate add and that dispatchAll keeps going when one callback
 * throws: "a" is held once and fails, and "b" is still reached.
 */
package app.callback

import org.junit.Assert.assertEquals
import org.junit.Test

class CallbackSetTest {
    @Test
    fun eachCallbackIsHeldOnceAndAFailingOneDoesNotStopTheOthers() {
        val set = CallbackSet<String>()
        set.add("a")
        set.add("a")
        set.add("b")
        val seen = ArrayList<String>()
        set.dispatchAll { if (it == "a") throw IllegalStateException("a fails") else seen.add(it) }
        assertEquals(2, set.callbacks.size)
        assertEquals(listOf("b"), seen)
    }
}
