package app.notify.content

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.model.scan.AppSwitchItem
import app.notification2.IconCache
import app.notification2.SourceDataInitializer
import app.notification2.selectionEvent
import app.settings.notify.adapter.AppSwitchAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import widget.bar.TitleBar
import kotlin.coroutines.CoroutineContext

/** The names the notification pages call on the fragment, the app-list state, the adapter and the title bar. */
internal fun Fragment.scope(): CoroutineScope = lifecycleScope

/** The app-list state's own coroutine scope. */
internal val IconCache.scope: CoroutineScope
    get() = prefsLazy.value

/** The installed apps with their switches, announced by the loader. */
@Suppress("UNCHECKED_CAST")
internal val IconCache.appList: LiveData<List<AppSwitchItem>>
    get() = selectionEvent as LiveData<List<AppSwitchItem>>

/** Runs the app-list loader, which the page hands to [launch] as its block. */
internal fun CoroutineScope.launch(context: CoroutineContext, block: SourceDataInitializer): Job =
    launch(context) { block.initSourceData() }

internal fun AppSwitchAdapter.updateItems(items: List<AppSwitchItem>) = setItems(items)

/** Colours the bar with the [color] resource. */
internal fun TitleBar.setBarColor(color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

/** The back button runs [onBack], the action button [onAction]. */
internal fun TitleBar.setClickActions(onBack: () -> Unit, onAction: () -> Unit) = setActions(onBack, onAction)
