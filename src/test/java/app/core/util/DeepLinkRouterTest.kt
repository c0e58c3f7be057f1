/*
 * Checks that DeepLinkRouter first hands a web link to the system as a new-task view, and passes
 * it to its listener only when no activity can take it.
 */
package app.core.util

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {
    private val handled = ArrayList<Uri>()
    private val router = DeepLinkRouter { handled.add(it) }

    @Test
    fun anOutsideLinkIsOpenedBySystemAndOnlyFallsBackToTheListenerWhenNothingOpensIt() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(DeepLinkRouter.EXIT_FALSE, router.openUri("https://example.com/a"))
        val started = app.nextStartedActivity
        assertEquals(Uri.parse("https://example.com/a"), started.data)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(emptyList<Uri>(), handled)

        // With activity checking on, Robolectric refuses a start that no activity resolves, so the
        // router falls back to the listener and reports it handled.
        app.checkActivities(true)
        assertEquals(DeepLinkRouter.EXIT_TRUE_HANDLED, router.openUri("https://example.com/b"))
        assertEquals(listOf(Uri.parse("https://example.com/b")), handled)
    }
}
