/*
 * Checks two helpers in app.prefs. Writes to PrefsHolder's editor stay pending until apply is
 * called and then show up in the openapi_pref preferences, and LogUtil writes to the log only
 * while the application carries the debuggable flag.
 */
package app.prefs

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PrefsHolderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun editsOfEveryCallerReachTheOpenApiPreferencesWhenOneApplies() {
        val prefs = app.getSharedPreferences("openapi_pref", Context.MODE_PRIVATE)
        PrefsHolder.editor.putString("first", "one")
        PrefsHolder.editor.putInt("second", 2)
        // Nothing is stored yet, because putString only stages the value on the editor.
        assertFalse(prefs.contains("first"))

        PrefsHolder.editor.apply()
        assertEquals("one", prefs.getString("first", null))
        assertEquals(2, prefs.getInt("second", 0))
    }

    @Test
    fun logsOnlyInADebuggableBuild() {
        // Masking out FLAG_DEBUGGABLE keeps the other flags as they are, and ShadowLog must then
        // hold no entry for the tag.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        LogUtil.logInfo("prefs", "dropped")
        assertTrue(ShadowLog.getLogsForTag("prefs").isEmpty())

        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        LogUtil.logInfo("prefs", "kept")
        val logs = ShadowLog.getLogsForTag("prefs")
        assertEquals(listOf("kept"), logs.map { it.msg })
        assertEquals(Log.INFO, logs[0].type)
    }
}
