/*
 * Drives NotificationListener as a created service, feeding it StatusBarNotifications by hand and
 * checking the shared NotificationCache. The `posted` helper builds a notification whose extras
 * carry a title and text under the keys the code reads. setUp clears both caches and seeds
 * IconCache.textCache with com.shop, so each test starts from the same state. Posting adds a
 * FileEntry and announces a FileSelection. Removal by the user or by the listener's own cancel
 * drops the entry, and a cancel-all empties the list and sets the flag event.
 */
package app.notification

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.model.scan.FileEntry
import app.model.scan.FileSelection
import app.model.scan.FlagPair
import app.notification2.IconCache
import app.notification2.NotificationCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val context = RuntimeEnvironment.getApplication()

    // The extras keys the cache and the listener read (hidden strings, called as the code calls them).
    private val titleKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174)
    private val textKey = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136)
    /**
     * This key is made by a different decoder from the two above.
     */
    private val removedTextKey = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228)

    @Before
    fun setUp() {
        NotificationCache.notifications.clear()
        IconCache.textCache.clear()
        // com.shop is seeded here; com.other, which is not, is left out of the list in the first
        // test.
        IconCache.textCache["com.shop"] = "com.shop"
    }

    private fun posted(packageName: String, key: String, postTime: Long): StatusBarNotification {
        val notification = Notification.Builder(context, "news")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .build()
        notification.extras.putString(titleKey, "Sale")
        notification.extras.putCharSequence(textKey, "today only")
        notification.extras.putCharSequence(removedTextKey, "today only")
        // The platform builds a StatusBarNotification's key from the user, package, id and tag,
        // and "k1" is only the tag here. That is why entries are compared against shop.key rather
        // than the string passed in.
        return StatusBarNotification(packageName, packageName, 1, key, 0, 0, notification, Process.myUserHandle(), null, postTime)
    }

    @Test
    fun collectsNotificationsOfSwitchedOnAppsAndDropsThemWhenTheUserRemovesThem() {
        val service = Robolectric.buildService(NotificationListener::class.java).create().get()
        val shop = posted("com.shop", "k1", 5L)
        service.onNotificationPosted(shop)
        service.onNotificationPosted(posted("com.other", "k2", 6L))
        shadowOf(Looper.getMainLooper()).idle()

        val entry = FileEntry("Sale", "today only", 5L, "com.shop", shop.key)
        assertEquals(listOf(entry), NotificationCache.notifications)
        // Posting announces the entry with a first flag of true; the user's removal below
        // announces the same entry with false.
        assertEquals(FileSelection(entry, true, true), NotificationCache.selectionEvent.value)

        service.onNotificationRemoved(shop, null, NotificationListenerService.REASON_CANCEL)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NotificationCache.notifications.isEmpty())
        assertEquals(FileSelection(entry, false, true), NotificationCache.selectionEvent.value)
    }

    @Test
    fun aNotificationTheCleanerCancelsLeavesTheListAndOneWithoutTextHasNoBody() {
        val service = Robolectric.buildService(NotificationListener::class.java).create().get()
        val shop = posted("com.shop", "k1", 5L)
        service.onNotificationPosted(shop)
        // the system's answer to the listener's own cancelNotification(key)
        service.onNotificationRemoved(shop, null, NotificationListenerService.REASON_LISTENER_CANCEL)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NotificationCache.notifications.isEmpty())

        // With textKey gone but removedTextKey still set, the entry's text is null, so the posted
        // entry takes its text from textKey.
        val untexted = posted("com.shop", "k2", 6L).apply { notification.extras.remove(textKey) }
        service.onNotificationPosted(untexted)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(FileEntry("Sale", null, 6L, "com.shop", untexted.key)), NotificationCache.notifications)
    }

    @Test
    fun clearingAllNotificationsEmptiesTheListAndAnnouncesIt() {
        val service = Robolectric.buildService(NotificationListener::class.java).create().get()
        service.onNotificationPosted(posted("com.shop", "k1", 5L))
        service.onNotificationPosted(posted("com.shop", "k2", 6L))
        // There is no looper idle before this check: the posts reach the list without waiting on
        // the main looper.
        assertEquals(2, NotificationCache.notifications.size)

        // The notification passed is a fresh one with k1's key, yet REASON_CANCEL_ALL clears the
        // whole list, k2 included, and sets the flag event to (true, true).
        service.onNotificationRemoved(posted("com.shop", "k1", 5L), null, NotificationListenerService.REASON_CANCEL_ALL)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NotificationCache.notifications.isEmpty())
        assertEquals(FlagPair(true, true), NotificationCache.flagEvent.value)
    }
}
