package app.ui.cleanup.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsCompatTest {

    @Test
    fun persistSavesTheEditorsChangesToTheAppsPreferences() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefsCompat.getPrefs(app)

        // the editor method is looked up under a hidden name (106), which no editor has: persist commits
        assertNull(PrefsCompat.EditorCompat.editorMethod)
        PrefsCompat.EditorCompat.persist(prefs.edit().putInt("cleaned", 3))

        assertEquals(3, PrefsCompat.getPrefs(app).getInt("cleaned", 0))
    }
}
