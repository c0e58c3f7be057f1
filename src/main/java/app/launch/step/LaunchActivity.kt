/*
 * Runs the launch as one coroutine on the activity's lifecycle scope, and each step suspends until
 * a callback resumes it. Permissions come first, then SDK preparation, then the splash step, and
 * last the main screen opens. The splash step parks its continuation in a field, and the fragment
 * result listener resumes it later. A separate timeout load runs beside these steps and drives the
 * progress bar. The values the steps return are not read, so the main screen opens whichever way a
 * step ends.
 */
package app.launch.step

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.download.Callback2
import app.permission.request.PermissionHelper
import app.splash.vm.SplashViewModel
import app.splash.vm.loadTimeoutCoroutine
import app.ui.splash.ad.viewmodel.SplashAdViewModel
import base.sdk.platform.startup.lifecycle.AppInitializer
import cn.app.shell.R
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * The launch screen: asks for the start-up permissions, waits for the SDK to be prepared, shows the
 * splash ad step and then opens the main screen named by the application's launch options.
 */
open class LaunchActivity : AppCompatActivity() {

    /** The permissions the launch asks for, and the activity that asks. */
    class PermissionRequester(val activity: FragmentActivity, val request: PermissionRequest)

    /**
     * describe joins the permissions with ", ", so two permissions read as "a, b".
     */
    class PermissionRequest(val permissions: Array<String>) {
        fun describe(): String = permissions.joinToString()
    }

    /** Told before the others are asked for whether one permission was asked for on its own. */
    class PermissionCheckCallback : Callback2<Boolean> {
        /**
         * Starts false and keeps only the last value it was told.
         */
        val captured = AtomicBoolean(false)

        override fun accept(value: Boolean) {
            captured.set(value)
        }
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val splashModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    /**
     * The pending splash continuation: showSplashAd sets it and the result listener clears it, so
     * a result that arrives while nothing waits is dropped.
     */
    private var splashResult: Continuation<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        val progressBar = findViewById<ProgressBar>(R.id.launch_progress)
        // The model's progress is cut to a whole number for the bar.
        splashModel.progress.observe(this) { progressBar.progress = it.toInt() }
        // Launched on its own, so the timeout load runs alongside the launch steps below rather
        // than before them; its job is kept on the model.
        splashModel.job = lifecycleScope.launch { loadTimeoutCoroutine(splashModel, LOAD_TIMEOUT) }
        // Tied to this activity's lifecycle and registered before the steps start, so the splash
        // result has a listener by the time it is posted.
        supportFragmentManager.setFragmentResultListener(SplashAdViewModel.RESULT_KEY, this) { _, result ->
            splashResult?.let {
                // Cleared before resuming, so one continuation is resumed at most once even when
                // the result comes again.
                splashResult = null
                it.resume(result.getInt(SplashAdViewModel.RESULT_KEY))
            }
        }
        // The steps run strictly one after another, and each begins only when the one before it
        // has been resumed.
        lifecycleScope.launch {
            val requester = PermissionRequester(this@LaunchActivity, PermissionRequest(PERMISSIONS))
            askPermissions(requester)
            prepareSdk(requester)
            showSplashAd()
            openMain()
        }
    }

    /**
     * Returns only once the continuation handed to ResultConsumer is resumed; the callback turns
     * granted into RESULT_OK and refused into RESULT_CANCELED.
     */
    private suspend fun askPermissions(requester: PermissionRequester): Boolean = suspendCoroutine { continuation ->
        val check = PermissionCheckCallback()
        val result = ResultConsumer(check, continuation)
        PermissionHelper.requestPermissions(requester.activity, requester.request.permissions, check, Callback2 { granted ->
            result.accept(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        })
    }

    /**
     * The counter starts at one and is shared by the startup task and the runnable that holds the
     * continuation.
     */
    private suspend fun prepareSdk(requester: PermissionRequester): Boolean = suspendCoroutine { continuation ->
        val remaining = AtomicInteger(1)
        StartupTask(requester, remaining, CountdownRunnable(remaining, continuation)).execute()
    }

    /**
     * Suspends until the fragment result listener resumes it with the splash result code;
     * commitAllowingStateLoss lets the swap go through even after the state has been saved.
     */
    private suspend fun showSplashAd(): Int = suspendCoroutine { continuation ->
        splashResult = continuation
        supportFragmentManager.beginTransaction()
            .replace(R.id.launch_container, SplashAdFragment())
            .commitAllowingStateLoss()
    }

    /**
     * Passes this intent's data and extras on to the main screen. With no launch options or no
     * class factory, nothing starts, but this screen still finishes.
     */
    private fun openMain() {
        val main = AppInitializer.launchOptions?.classFactory?.call()
        if (main != null) {
            val next = Intent(this, main)
            next.data = intent.data
            intent.extras?.let { next.putExtras(it) }
            startActivity(next)
        }
        finish()
    }

    companion object {
        private const val LOAD_TIMEOUT = 5000L

        /**
         * Asked for together, in this order.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
}
