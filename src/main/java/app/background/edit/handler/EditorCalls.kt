/*
 * Extension members that give the background editor's save step, dialogs and tab code the editor
 * activity's binding, loading flag, view models and canvas, under the names those callers use. The
 * exit tip dialog sends its result to an ExitFinishHandler for the host. A CoroutineScope.launch
 * overload runs a SaveBackgroundCoroutine's run in that scope, and setItemType forwards to
 * RxJava's subscribe. Two TabLayout helpers list the tabs and register selection listeners.
 */
package app.background.edit.handler

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.camera.result.vm.ChangeBgMainViewModel
import app.databinding.changebg.TabSelector
import app.modules.feature.changebg.databinding.ChangeBgActivityEditBinding
import app.modules.feature.changebg.edit.viewmodel.BackgroundEditViewModel
import app.modules.feature.changebg.widget.CanvasView
import app.ui.dialog2.ChangeBgDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vfx.background.BackgroundEditActivity

/** The editor's binding, found on its content view. */
fun BackgroundEditActivity.Companion.getBinding(activity: BackgroundEditActivity): ChangeBgActivityEditBinding =
    DataBindingUtil.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/**
 * Each read binds again; DataBindingUtil.bind returns the binding already attached to that view,
 * and the !! throws if the first child is not a data-binding root.
 */
val BackgroundEditActivity.binding: ChangeBgActivityEditBinding
    get() = BackgroundEditActivity.getBinding(this)

var BackgroundEditActivity.isLoading: Boolean
    get() = loading
    set(value) {
        loading = value
    }

fun BackgroundEditActivity.getPageViewModel(): BackgroundEditViewModel = pageViewModel

fun BackgroundEditActivity.getEditViewModel(): ChangeBgMainViewModel = viewModel

fun BackgroundEditActivity.getCanvasView(): CanvasView = canvasView

/** Asks before leaving the editor: the tip dialog's "later" closes it. */
fun BackgroundEditActivity.Companion.showExitTipDialog(host: BackgroundEditActivity, title: String, message: String) {
    val dialog = ChangeBgDialog()
    dialog.title = title
    dialog.message = message
    val finishHandler = ExitFinishHandler(host)
    dialog.showForResult(host.supportFragmentManager, ChangeBgDialog::class.java.simpleName).subscribe { finishHandler(it) }
}

/** [showExitTipDialog] under the name the toolbar's back handler uses. */
fun BackgroundEditActivity.Companion.openEditor(host: BackgroundEditActivity, title: String, message: String) =
    showExitTipDialog(host, title, message)

/** Runs the save step in [this] scope. */
fun CoroutineScope.launch(block: SaveBackgroundCoroutine): Job = launch { block.run() }

val LaunchBlock.host: EditHost
    get() = owner

val TabSelector.host: TabSelector
    get() = this

/** RxJava's `subscribe(onNext, onError, onComplete)` under the name the notice dialog's callers use. */
fun <T> Observable<T>.setItemType(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
    subscribe(onNext, onError, onComplete)

/**
 * Leaves out null results from getTabAt, so three tabs give a list of three in index order.
 */
val TabLayout.oo0oo0oo: List<TabLayout.Tab>
    get() = (0 until tabCount).mapNotNull { getTabAt(it) }

/** The layout's selection listeners: adding one registers it. */
val TabLayout.ooOo0: MutableCollection<TabLayout.OnTabSelectedListener>
    get() = TabListeners(this)

/**
 * Only add has an effect here. size stays 0 and iteration yields nothing, so contains and remove
 * never find a listener; removal has to go through removeOnTabSelectedListener.
 */
private class TabListeners(private val tabLayout: TabLayout) : AbstractMutableCollection<TabLayout.OnTabSelectedListener>() {
    override val size: Int
        get() = 0

    override fun iterator(): MutableIterator<TabLayout.OnTabSelectedListener> = mutableListOf<TabLayout.OnTabSelectedListener>().iterator()

    override fun add(element: TabLayout.OnTabSelectedListener): Boolean {
        tabLayout.addOnTabSelectedListener(element)
        return true
    }
}
