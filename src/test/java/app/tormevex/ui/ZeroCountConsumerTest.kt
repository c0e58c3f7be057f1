/*
 * Checks that ZeroCountConsumer calls its Starter only once the count it is given reaches zero.
 * The values 2 and 1 start nothing; 0 starts it exactly once.
 */
package app.tormevex.ui

import app.service2.Starter
import org.junit.Assert.assertEquals
import org.junit.Test

class ZeroCountConsumerTest {
    @Test
    fun theNextStepStartsOnlyWhenTheCountRunsOut() {
        var starts = 0
        val consumer = ZeroCountConsumer<Int>(object : Starter {
            override fun start() { starts++ }
        })
        consumer.accept(2)
        consumer.accept(1)
        assertEquals(0, starts)
        consumer.accept(0)
        assertEquals(1, starts)
    }
}
