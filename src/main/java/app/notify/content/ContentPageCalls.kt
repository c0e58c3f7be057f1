/*
 * Gives the notification cleaner page the member names it calls. Each one is a one-line forward to
 * the notification cache, its event types, the selection adapter, the swipe callback, the title
 * bar, analytics or the animation helper. No state is kept here: every getter reads the target's
 * current value on each call.
 */
package app.notify.content

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import app.feedback.AnimationHelper
import app.model.scan.FileEntry
import app.model.scan.FileGroup
import app.model.scan.FileSelection
import app.model.scan.FlagPair
import app.notification2.NotificationCache
import app.notification2.SwipeCallback
import app.settings.notify.adapter.NotifySelectAdapter
import com.airbnb.lottie.LottieAnimationView
import widget.bar.TitleBar

/** The names the notification cleaner page calls on the held notifications, their events and its views. */
internal val NotificationCache.notifyListLiveData: LiveData<FileGroup>
    get() = groupEvent

/**
 * The event that tells whether the held list is empty. It is a function, unlike its neighbours,
 * but it still only returns flagEvent.
 */
internal fun NotificationCache.emptyStateLiveData(): MutableLiveData<FlagPair> = flagEvent

internal val NotificationCache.changeLiveData: MutableLiveData<FileSelection>
    get() = selectionEvent

/** The notifications chosen to be cleaned: the listener cancels these on the clean command. */
internal val NotificationCache.selectedList: ArrayList<FileEntry>
    get() = cachedNotifications

/**
 * Drops a single entry from the held notifications.
 */
internal fun NotificationCache.remove(entry: FileEntry) = removeNotification(entry)

internal val FileGroup.list: List<FileEntry>?
    get() = files

/**
 * isEmpty reads the pair's first value and active reads its second.
 */
internal val FlagPair.isEmpty: Boolean
    get() = first

internal val FlagPair.active: Boolean
    get() = second

internal val FileSelection.item: FileEntry?
    get() = file

/**
 * On a change event, selected marks an add and expanded marks the event as valid.
 */
internal val FileSelection.isAdd: Boolean
    get() = selected

internal val FileSelection.valid: Boolean
    get() = expanded

internal fun NotifySelectAdapter.setData(list: List<FileEntry>) = setItems(list)

/**
 * Selecting all is done by the adapter's syncSelection.
 */
internal fun NotifySelectAdapter.selectAll() = syncSelection()

internal val NotifySelectAdapter.dataList: MutableList<FileEntry>
    get() = data

/**
 * Reads and writes go straight to the adapter, so setting this replaces its selection callback.
 */
internal var NotifySelectAdapter.onSelectionChanged: (Int) -> Unit
    get() = onSelectChanged
    set(value) {
        onSelectChanged = value
    }

internal fun NotifySelectAdapter.getSelectedItems(): List<FileEntry> = selectedItems

/**
 * Reaches the fragment's listViewModel, which is the selection adapter itself.
 */
internal fun NotifyContentFragment.getListViewModel(): NotifySelectAdapter = listViewModel

internal var SwipeCallback.onSwipedListener: (Int) -> Unit
    get() = onSwipe
    set(value) {
        // Setting this replaces the callback that the swipe callback runs with the swiped
        // position.
        onSwipe = value
    }

internal fun TitleBar.setOnBarClickListener(onBack: () -> Unit, onAction: () -> Unit) = setActions(onBack, onAction)

/**
 * Every lookup on the tracker returns the AnalyticsHub object itself.
 */
internal val EventTracker.Companion.instance: AnalyticsHub
    get() = AnalyticsHub

/**
 * Passes the view, asset name, repeat count and end callback unchanged to playAnimation.
 */
internal fun AnimationHelper.play(view: LottieAnimationView, asset: String, repeat: Int, onEnd: () -> Unit) =
    playAnimation(view, asset, repeat, onEnd)

internal fun View.hide() {
    // GONE rather than invisible, so the view also gives up its layout space.
    visibility = View.GONE
}
