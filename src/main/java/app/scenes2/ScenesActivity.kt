package app.scenes2

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * Host of the scene flow, written from its callers (`app.scene.viewmodel.LoadingObserver` and
 * `LoadingResultConsumer`) with only the members they use. No file of these sources opens it.
 */
class ScenesActivity : AppCompatActivity() {

    val viewModel: ScenesViewModel by lazy { ViewModelProvider(this).get(ScenesViewModel::class.java) }

    /** The observer of [ScenesViewModel.loading] for the current step, dropped once loading is shown. */
    var stepState: Observer<Boolean>? = null

    /** Posts the steps that follow the loading page on the main thread. */
    val taskPoster = Handler(Looper.getMainLooper())

    /** Whether a result came in while loading was still shown. */
    var loading = false

    /** The result kept for delivery once loading ends. */
    var firstLaunch = false
}
