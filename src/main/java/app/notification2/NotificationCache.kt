/*
 * Holds the in-memory list of notification entries and the LiveData that announce changes to it.
 * parse turns a StatusBarNotification into a FileEntry or rejects it. addNotification puts entries
 * at the front and posts FlagPair(false, true). removeNotification takes entries out and posts
 * FlagPair(true, true) once the list is empty. The list and the flag LiveData are created on first
 * access through their lazy holders.
 */
package app.notification2

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.model.scan.FileEntry
import app.model.scan.FileGroup
import app.model.scan.FileSelection
import app.model.scan.FlagPair
import androidx.lifecycle.MutableLiveData

object NotificationCache {

  fun removeNotification(entry: FileEntry) {
    notifications.remove(entry)

    // The empty check runs even when entry was not in the list, so removing from an already empty
    // list posts the flag again.
    if (notifications.isEmpty()) {
      flagEvent.postValue(FlagPair(true, true))
    }
  }

  fun isListenerEnabled(context: Context): Boolean {
    val packageName = context.packageName
    val flat =
      Settings.Secure.getString(
        context.contentResolver,
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 254)
      )

    // A missing setting yields null and so false; otherwise any substring match with the package
    // name counts.
    return flat != null && flat.contains(packageName)
  }

  init {
    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 119)
    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 241)
  }

  fun parse(notification: StatusBarNotification): FileEntry? {
    val key = notification.key
    val packageName = notification.packageName
    val title = notification.notification.extras
      .getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174))
    val body = notification.notification.extras
      .getCharSequence(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136))?.toString()
    // smallIcon exists only from API 23, so on older devices iconId is null and parse returns null
    // for every notification.
    val iconId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      notification.notification.smallIcon
    } else {
      null
    }
    val timestamp = notification.postTime
    // Only notifications with a title and a small icon are kept.
    return if (title == null || title.isEmpty() || iconId == null) {
      null
    } else {
      FileEntry(title, body, timestamp, packageName, key)
    }
  }

  fun addNotification(model: FileEntry) {
    // Index 0 keeps the newest entry first.
    notifications.add(0, model)
    flagEvent.postValue(FlagPair(false, true))
  }

  val notifications: ArrayList<FileEntry>
    inline get() = notificationsLazy.value

  object NotificationListFactory : Function0<ArrayList<FileEntry>> {

    override fun invoke(): ArrayList<FileEntry> {
      return ArrayList()
    }
  }

  val notificationsLazy = lazy(NotificationListFactory)

  val selectionEvent = MutableLiveData<FileSelection>()

  val groupEvent = MutableLiveData<FileGroup>()

  val flagEvent: MutableLiveData<FlagPair>
    inline get() = flagEventLazy.value

  object LiveDataFactory : Function0<MutableLiveData<FlagPair>> {

    override fun invoke(): MutableLiveData<FlagPair> {
      return MutableLiveData()
    }
  }

  val flagEventLazy = lazy(LiveDataFactory)

  val cachedNotifications = ArrayList<FileEntry>()
}
