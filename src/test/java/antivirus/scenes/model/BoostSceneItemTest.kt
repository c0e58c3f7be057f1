package antivirus.scenes.model

import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoostSceneItemTest {

    @Test
    fun boostCardAsksFirstAndItsTapGoesToTheRouterUnderTheHiddenPath() {
        val app = RuntimeEnvironment.getApplication()
        val scene = BoostSceneItem()
        assertEquals(17, scene.getOrCreateInfo().id)
        assertTrue(scene.needsConfirmation())
        assertNotNull(ContextCompat.getDrawable(app, scene.getIconRes()))
        // the page is asked for by a hidden route path: ARouter refuses the placeholder, so the tap stops there
        // and the opening is not recorded
        assertThrows(RuntimeException::class.java) { scene.onActionClicked(app) }
        assertEquals(0L, scene.lastOpenedAt)
    }
}
