/*
 * Tests the Logger facade by swapping in a recording LogPrinter and logging through an anonymous
 * TaggedLogger. The printer that was installed before is saved in a field, and it is put back
 * after each test together with enabled = true, so later tests see the usual setup.
 */
package app.logging

import android.util.Log
import app.image.config.ConfigNameHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The logging facade: a tagged logger's lines go to the printer plugged into Logger.instance, until printing is off. */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    /**
     * The field is read when the test instance is built, and JUnit builds one instance per test,
     * so this holds the printer that was installed before this test.
     */
    private val plugged = Logger.instance.logger

    @After
    fun restore() {
        Logger.instance.logger = plugged
        Logger.instance.enabled = true
    }

    @Test
    fun taggedLinesReachThePluggedPrinterUntilPrintingIsTurnedOff() {
        val lines = mutableListOf<String>()
        Logger.instance.logger = object : LogPrinter {
            override fun print(priority: Int, tag: String, log: String, th: Throwable?) {
                lines.add("$priority $tag $log")
            }
        }
        val logger = object : TaggedLogger() {
            override val tag = "cache"
        }

        // Each recorded line has the form "priority tag message,detail". For example,
        // info("loaded", "3 items") is recorded as "4 cache loaded,3 items", since Log.INFO is 4.
        logger.info("loaded", "3 items")
        logger.error("failed", "timeout")
        // According to the expected list, warn lines carry ConfigNameHolder.name as their tag, not
        // the logger's own "cache".
        logger.warn("slow", "2s")
        logger.log("event", "opened")
        assertEquals(listOf(
            "${Log.INFO} cache loaded,3 items",
            "${Log.ERROR} cache failed,timeout",
            "${Log.WARN} ${ConfigNameHolder.name} slow,2s",
            "${Log.DEBUG} cache event,opened"
        ), lines)

        // With printing off, nothing reaches the printer, so the count stays at the four lines
        // already recorded.
        Logger.instance.enabled = false
        logger.error("failed", "again")
        assertEquals(4, lines.size)
    }
}
