/*
 * Checks NotificationCache's shared state: after two entries are added, the one added second comes
 * first. flagEvent reads FlagPair(false, true) while entries remain and FlagPair(true, true) once
 * removals have emptied the list. The main looper is idled before each flag check so that events
 * posted by the cache are delivered first.
 */
package app.notification2

import android.os.Looper
import app.model.scan.FileEntry
import app.model.scan.FlagPair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCacheTest {
    @Test
    fun newestNotificationComesFirstAndAnEmptiedListIsAnnounced() {
        // The cache is a shared object, so entries left by earlier tests are cleared before
        // anything is added.
        NotificationCache.notifications.clear()
        val older = FileEntry("Sale", "today only", 1L, "com.shop", "k1")
        val newer = FileEntry("Hi", "see you", 2L, "com.chat", "k2")
        NotificationCache.addNotification(older)
        NotificationCache.addNotification(newer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(newer, older), NotificationCache.notifications)
        assertEquals(FlagPair(false, true), NotificationCache.flagEvent.value)

        NotificationCache.removeNotification(newer)
        NotificationCache.removeNotification(older)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlagPair(true, true), NotificationCache.flagEvent.value)
    }
}
