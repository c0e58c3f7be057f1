/*
 * Watches activity lifecycle callbacks to tell when the whole app leaves the foreground and, on
 * the next resume, may show a prompt. onActivityStopped records the background flag and a
 * timestamp. onActivityResumed compares the elapsed time against the threshold and then clears the
 * flag. showPrompt opens a dialog through DialogLauncher and follows up according to the reported
 * RequestStatus. Both fields are shared across all activities, so one registered instance must see
 * every callback.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads.dialog.DialogLauncher
import base.framework.common.core.support.log.Logger
import app.crash.report.ProcessUtils
import app.net.request.RequestStatus
import app.ui.dialog.CleanDialogFragment
import app.ui.prompt.PromptHost

/**
 * Shows a prompt when the app comes back after more than 20 seconds in the background.
 */
internal class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Lazy holder, so a single tracker is created on first access.
         */
        val trackerProvider = lazy { ForegroundTracker() }
    }

    /**
     * Wall-clock time of the stop that set inBackground; only read while that flag is true.
     */
    private var backgroundSinceMillis = 0L
    private var inBackground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 183),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 108) +
                inBackground +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 66) +
                (System.currentTimeMillis() - backgroundSinceMillis)
        )
        // Example: stopped at 100000 ms and resumed at 125000 ms gives 25000 > 20000, so the
        // prompt shows; exactly 20000 does not.
        if (inBackground &&
            System.currentTimeMillis() - backgroundSinceMillis > 20000L &&
            activity is FragmentActivity &&
            activity is PromptHost
        ) {
            showPrompt(activity)
        }
        // Cleared on every resume, whether or not a prompt showed.
        inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Keeps the first background timestamp while further activities stop.
        if (!inBackground) {
            // If the app is still in the foreground, the flag stays false and the timestamp is
            // overwritten on the next stop.
            inBackground = !ProcessUtils.isAppInForeground
            backgroundSinceMillis = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun showPrompt(activity: FragmentActivity) {
        Logger.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 68),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 20)
        )
        val source = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 50)
        DialogLauncher.launch(activity, source) {
            Logger.log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 204),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 158) + it
            )
            // Only SUCCESS and FAIL show a follow-up dialog; any other status does nothing.
            when (it) {
                RequestStatus.SUCCESS -> CleanDialogFragment.show(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 249))
                RequestStatus.FAIL -> CleanDialogFragment.show(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224))
                else -> {}
            }
        }
    }
}
