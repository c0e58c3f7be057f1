package app.scenes2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.base.helper.StepRunner
import app.download.Callback2
import app.model3.Payload
import app.model3.SceneHolder
import app.networktest.observers.ResultResumer
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.LoadingObserver
import app.scene.viewmodel.LoadingResultConsumer
import app.scene.viewmodel.TaskViewModelFactory
import com.common.ktx.coroutines.step.helpers.addStep
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Host of a clean-up scene, opened with the scene's [Payload] (its id) by the scene's card. It plays the scene in
 * steps: the scene's page ([app.cleanup.helper.BaseCleanupHelper.showFragment]) until it tells the scene is done,
 * the loading step (the scene's dialog, [LoadingObserver] and [LoadingResultConsumer]), then the scene's result
 * (its landing and report pages) in place of its page. A scene without a result page closes the host when done.
 */
class ScenesActivity : AppCompatActivity() {

    val viewModel: ScenesViewModel by lazy { ViewModelProvider(this).get(ScenesViewModel::class.java) }

    /** The scene picked by the payload, shared with the scene's pages. */
    private val sceneViewModel by lazy {
        ViewModelProvider(this, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    /** The observer of [ScenesViewModel.loading] for the current step, dropped once loading is shown. */
    var stepState: Observer<Boolean>? = null

    /** Posts the steps that follow the loading page on the main thread. */
    val taskPoster = Handler(Looper.getMainLooper())

    /** Whether a result came in while loading was still shown. */
    var loading = false

    /** The result kept for delivery once loading ends. */
    var firstLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes_container)
        val container = findViewById<ViewGroup>(R.id.container)
        sceneViewModel.setPayload(intent.getParcelableExtra(PAYLOAD))
        if (sceneViewModel.errorEvent.value == true) {
            finish()
            return
        }
        val scene = sceneViewModel.currentScene()
        val runner = StepRunner(null)
        runner.onCancel = Runnable { finish() }

        addStep(this, runner) {
            scene.showFragment(this, container, ResultResumer(it))
            sceneViewModel.onShown()
        }

        addStep(this, runner) {
            val step = LoadingObserver(this, it)
            stepState = step
            viewModel.loading.observe(this, step)
            val consumer = LoadingResultConsumer(this, it)
            sceneViewModel.startNextStep(this, Callback2 { loaded -> consumer.accept(loaded) })
        }

        // the scene's result in place of its page
        addStep(this, runner) {
            val pages = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach { page -> pages.remove(page) }
            pages.commitNow()
            scene.showLanding(this, container, SceneHolder())
            scene.showReport(this, container, SceneHolder())
            supportFragmentManager.executePendingTransactions()
            if (supportFragmentManager.fragments.isEmpty() && !isFinishing) {
                finish()
            }
            it.resume(true)
        }

        lifecycleScope.launch { runner.execute() }
    }

    companion object {
        /** The extra that holds the scene's [Payload]. */
        const val PAYLOAD = "payload"
    }
}
