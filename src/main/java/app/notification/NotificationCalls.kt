package app.notification

import android.content.Intent
import android.service.notification.StatusBarNotification
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.scan.FileEntry
import app.notification2.IconCache
import app.notification2.NotificationCache

/** The notification state's members under the names the listener service calls them by. */
internal fun NotificationCache.entries(): ArrayList<FileEntry> = notifications

internal fun NotificationCache.add(entry: FileEntry) = addNotification(entry)

internal fun NotificationCache.remove(entry: FileEntry) = removeNotification(entry)

internal fun NotificationCache.fromNotification(notification: StatusBarNotification): FileEntry? = parse(notification)

/** The held entries, read while an entry may be removed from them. */
internal val NotificationCache.cachedEntries: List<FileEntry>
    get() = notifications.toList()

/** The entries chosen on the cleaner page, copied so that each can be cancelled and removed in turn. */
internal val NotificationCache.postedEntries: List<FileEntry>
    get() = cachedNotifications.toList()

internal val NotificationCache.entryEvents get() = selectionEvent

internal val NotificationCache.listEvents get() = groupEvent

internal fun NotificationCache.clearEvents() = flagEvent

/** The apps whose notifications are collected (package name to name), as switched on in the app list. */
internal val IconCache.supportedApps: HashMap<String, String>
    get() = textCache

/** An entry is (title, text, post time, package, key). */
internal val FileEntry.key: String get() = checksum

internal val FileEntry.postTime: Long get() = size

internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

