/*
 * Mirrors clearable notifications from apps listed in IconCache.supportedApps into
 * NotificationCache, and drops them again when the system reports their removal. The system
 * delivers postings and removals through the listener callbacks. Each change is also posted to
 * NotificationCache's entryEvents, listEvents or clearEvents for observers. Other code asks the
 * service to cancel notifications through sendCommand, which reaches CommandReceiver by a local
 * broadcast registered in onCreate and unregistered in onDestroy. Coroutines launched in scope end
 * when onDestroy cancels job.
 */
package app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.di.core.component.holder.AppComponentHolder
import app.notification2.IconCache
import app.notification2.NotificationCache
import app.feature.cleaner.notification.core.data.local.store.model.ClearEvent
import app.feature.cleaner.notification.core.data.local.store.model.ListEvent
import app.feature.cleaner.notification.core.data.local.store.model.NotificationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Notification listener service.
 *
 * Collects clearable status bar notifications of supported apps into [NotificationCache]
 * and removes them again when they are dismissed or cancelled by command.
 */
class NotificationListener : NotificationListenerService() {
    /**
     * Lazy, but onDestroy's cancel call creates it even if scope was never used.
     */
    private val job: Job by lazy { kotlinx.coroutines.Job() }
    /**
     * Public scope bound to job, so every coroutine launched here is cancelled in onDestroy.
     */
    val scope: CoroutineScope by lazy { kotlinx.coroutines.CoroutineScope(job) }
    /**
     * One instance is kept so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val receiver by lazy { CommandReceiver() }

    override fun onCreate() {
        super.onCreate()
        // Only intents whose action equals one of these two values reach CommandReceiver.
        val filter = IntentFilter().apply {
            addAction(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24))
            addAction(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 147))
        }

        // get local broadcast manager
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // Calls clear on the list returned by entries(). Unlike the REASON_CANCEL_ALL path, no
        // ClearEvent is posted here.
        NotificationCache.entries().clear()

        // get local broadcast manager
        LocalBroadcastManager
            .getInstance(this)
            .unregisterReceiver(receiver)
    }

    /**
     * Handles the commands sent through [sendCommand]
     */
    inner class CommandReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // A null intent, or an action matching neither branch, is ignored.
            when (intent?.action) {
                // For each posted entry, this asks the system to cancel it and removes it from the
                // cache in the same step.
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 156) -> for (entry in NotificationCache.postedEntries) {
                    cancelNotification(entry.key)
                    NotificationCache.remove(entry)
                }
                // Single-key command: it cancels only in the system. The cached entry stays until
                // onNotificationRemoved handles the removal, which the platform reports with
                // REASON_LISTENER_CANCEL.
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 97) -> {
                    val key = intent?.getStringExtra(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 111))
                    // A missing or blank key extra means no cancel call is made.
                    if (!key.isNullOrBlank()) {
                        cancelNotification(key)
                    }
                }
            }
        }
    }

    /**
     * Also process existing notifications when service starts
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Snapshot of the notifications shown now. Only the supported-app lookup filters it,
        // without the own-package and clearable checks of onNotificationPosted.
        val notifications: Array<StatusBarNotification> = activeNotifications
        for (notification in notifications) {
            if (IconCache.supportedApps[notification.packageName] != null) {
                // fromNotification may return null, and then nothing is added. An entry that
                // entries() already contains is skipped, so repeated start commands do not add it
                // twice.
                NotificationCache.fromNotification(notification)?.takeIf {
                    !NotificationCache.entries().contains(it)
                }?.let(NotificationCache::add)
            }
        }

        // The whole list is posted once after the scan, even when nothing was added.
        NotificationCache.listEvents.post(
            ListEvent(NotificationCache.entries(), true)
        )
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Receive new notifications from system's NotificationManagerService
     */
    override fun onNotificationPosted(notification: StatusBarNotification?) {
        super.onNotificationPosted(notification)
        if (notification != null) {
            val packageName = notification.packageName
            // skip the app's own notifications and the ones the user cannot clear
            if (packageName != AppComponentHolder.baseAppComponent.context().packageName &&
                notification.isClearable
            ) {
                // For example, a clearable notification from a package with no entry in
                // supportedApps is dropped with no event.
                if (IconCache.supportedApps[notification.packageName] != null) {
                    NotificationCache.fromNotification(notification)?.let {
                        NotificationCache.add(it)
                        // Unlike the startup scan, this adds without a contains check and sends a
                        // per-entry event rather than the whole list.
                        NotificationCache.entryEvents.post(NotificationEvent(it, true, true))
                    }
                }
            }
        }
    }

    /**
     * Handle notification removal
     */
    override fun onNotificationRemoved(
        notification: StatusBarNotification?,
        rankingMap: RankingMap?,
        reason: Int
    ) {
        super.onNotificationRemoved(notification, rankingMap, reason)
        Log.d(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 110),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 191) + reason
        )

        // Only clicks, listener cancels and app cancels remove a single entry. Any other reason,
        // such as a timeout, leaves the cache unchanged.
        when (reason) {
            NotificationListenerService.REASON_CLICK,
            NotificationListenerService.REASON_LISTENER_CANCEL,
            NotificationListenerService.REASON_CANCEL -> {
                if (notification != null) {
                    // When this extra is absent, the removal cannot be matched and is ignored.
                    val name = notification.notification
                        .extras
                        .getCharSequence(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228))
                    if (name != null) {
                        NotificationCache
                            .cachedEntries
                            .firstOrNull {
                                // All three fields must agree. A notification reposted under the
                                // same key with a new postTime therefore does not match the older
                                // entry.
                                it.name == name &&
                                    it.key == notification.key &&
                                    it.postTime == notification.postTime
                            }
                            ?.also {
                                // The event is posted while the entry is still cached, and the
                                // entry is removed right after.
                                NotificationCache.entryEvents.post(NotificationEvent(it, false, true))
                                NotificationCache.remove(it)
                            }
                    }
                }
            }
            // A clear-all drops cached entries in bulk, and one ClearEvent replaces the per-entry
            // events.
            NotificationListenerService.REASON_CANCEL_ALL -> {
                // clear stored notifications
                NotificationCache.entries().clear()
                NotificationCache.clearEvents().post(ClearEvent(true, true))
            }
        }
    }

    companion object {
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 63)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 185)
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 235)
        }

        /**
         * Sends [command] with the notification [key] to the running [NotificationListener]
         * through a local broadcast.
         */
        fun sendCommand(
            context: Context,
            command: String,
            key: String
        ) {
            // command becomes the intent action. The broadcast stays in-process, and if no
            // CommandReceiver is registered, nothing handles it.
            LocalBroadcastManager
                .getInstance(context)
                .sendBroadcast(Intent(command).apply {
                    putExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 141), key)
                })
        }
    }
}
