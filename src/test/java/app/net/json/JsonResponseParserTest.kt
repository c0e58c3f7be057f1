/*
 * Checks that a JsonResponseParser built for PopupConfig resets a saved config whose time falls on
 * an earlier day and keeps one from today. It also checks that empty or malformed JSON gives null.
 */
package app.net.json

import app.popup.config.PopupConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonResponseParserTest {
    private val parser = JsonResponseParser<String, PopupConfig>("config/popup", PopupConfig::class.java)

    @Test
    fun aSavedConfigFromAnotherDayIsResetAndOneFromTodayIsKept() {
        // Two days in milliseconds: 2 × 24 × 3600 × 1000 = 172,800,000, surely on another day; the
        // final 1000L keeps the product a Long.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        val old = parser.apply("{\"duration\":3,\"enabled\":false,\"time\":$twoDaysAgo}") as PopupConfig
        // The reset replaces the saved duration of 3 with 50 and moves the time later than the
        // saved one.
        assertEquals(50, old.duration)
        assertEquals(false, old.enabled)
        assertTrue(old.time > twoDaysAgo)

        val now = System.currentTimeMillis()
        val today = parser.apply("{\"duration\":3,\"enabled\":true,\"time\":$now}") as PopupConfig
        assertEquals(3, today.duration)
        // A config from today comes back with its own duration and time unchanged.
        assertEquals(now, today.time)
    }

    @Test
    fun emptyOrBrokenJsonGivesNoConfig() {
        assertNull(parser.apply(""))
        assertNull(parser.apply("{not json"))
    }
}
