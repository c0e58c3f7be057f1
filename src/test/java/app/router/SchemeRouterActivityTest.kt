/*
 * Opens SchemeRouterActivity with VIEW intents carrying app links and checks two things: the
 * router finishes, and the session flag in DataCache is set only for a registered path.
 * DataCache.instance is set to null at the start of each test so a flag from an earlier test
 * cannot leak in.
 */
package app.router

import android.content.Intent
import android.net.Uri
import app.cache.DataCache
import app.routing.registry.RouteRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SchemeRouterActivityTest {

    private fun open(link: String) =
        Robolectric.buildActivity(SchemeRouterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    /** The session flag the router sets (hidden key 224) when a link opens a page from outside. */
    private fun openedFromLink() = DataCache.instance?.get(StringDecoder.decode(byteArrayOf(), 224))

    @Test
    fun linkToARegisteredPathMarksTheSessionAndClosesTheRouter() {
        DataCache.instance = null
        // as a start-up registers its outside-link paths
        RouteRegistry.getInstance().register("/news/today", "/web/page")

        val router = open("app://open/news/today")

        assertTrue(router.isFinishing)
        assertEquals(true, openedFromLink())
    }

    @Test
    fun linkWithoutAPathClosesTheRouterAndAnUnknownPathOpensNothing() {
        DataCache.instance = null

        assertTrue(open("app://open").isFinishing)
        // The unregistered path must leave the flag unset, so the lookup returns null rather than
        // true.
        open("app://open/not/registered")
        assertNull(openedFromLink())
    }
}
