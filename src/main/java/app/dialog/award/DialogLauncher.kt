package app.dialog.award

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.common.core.util.AppComponentHolder
import app.common.core.util.Dispatcher
import app.common.dialog.DialogBase
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Responsible for launching dialog fragments.
 */
class DialogLauncher(host: androidx.lifecycle.LifecycleOwner) {

    @JvmField
    val appContext: Application

    @JvmField
    var host: androidx.lifecycle.LifecycleOwner

    @JvmField
    var dispatcher: Dispatcher

    init {
        val application = AppComponentHolder.baseAppComponent.application()
        appContext = application
        this.host = host
        dispatcher = Dispatcher(host)
    }

    /**
     * Show the dialog.
     *
     * Showing is handed to the dispatcher; every result the dialog emits is passed to [result].
     */
    fun launch(
        dialog: DialogBase,
        fragmentManager: FragmentManager,
        tag: String,
        result: (Int) -> Unit
    ) {
        dispatcher.dispatch(
            Runnable {
                dialog.showForResult(fragmentManager, tag).subscribeBy { value -> result(value) }
            }
        )
    }

    /** Shows a dialog of the page dialogs' base the same way. */
    fun launch(
        dialog: app.base.dialog.DialogPageFragment,
        fragmentManager: FragmentManager,
        tag: String,
        result: (Int) -> Unit
    ) {
        dispatcher.dispatch(
            Runnable {
                dialog.showForResult(fragmentManager, tag).subscribeBy { value -> result(value) }
            }
        )
    }

    companion object
}
