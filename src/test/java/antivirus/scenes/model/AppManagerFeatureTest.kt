/*
 * Checks the app-manager card, scene 20: its tooltip is on, it asks for confirmation first, and
 * its icon resolves. When no route table holds the page's route path, onActionClicked returns
 * false, yet lastOpenedAt is still set above zero. The opening time is therefore recorded even
 * when no page opens.
 */
package antivirus.scenes.model

import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppManagerFeatureTest {

    @Test
    fun appManagerCardAsksFirstAndItsOpeningIsRecordedThoughTheHiddenRouteOpensNoPage() {
        val app = RuntimeEnvironment.getApplication()
        val scene = AppManagerFeature()
        assertEquals(20, scene.getOrCreateInfo().id)
        assertTrue(scene.getOrCreateInfo().tooltipEnabled)
        assertTrue(scene.needsConfirmation())
        assertNotNull(ContextCompat.getDrawable(app, scene.getIconRes()))
        // the page is asked for by a hidden route path that no route table holds: the refusal reports false
        assertFalse(scene.onActionClicked(app))
        // lastOpenedAt starts at zero on a new scene (the boost test sees 0), so a positive value
        // shows this click wrote it.
        assertTrue(scene.lastOpenedAt > 0)
    }
}
