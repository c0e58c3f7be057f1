/*
 * Decides whether an Activity's recents-exclusion flag needs changing, and applies a flag to every
 * app task of the process, either on a GlobalScope coroutine or inline on the caller's thread.
 */
package app.recents.policy

import android.app.Activity
import android.app.ActivityManager
import app.cache3.AppSdk
import app.config.model.ParamStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Activity.applyRecentsPolicy() {
    // Release builds are always allowed; debug builds use the parent config's isYx flag when any
    // config is loaded, and otherwise compare the channel case-insensitively.
    val allowed = if (AppSdk.get().debug()) {
        val config = ParamStore.config
        if (config != null && config.hasAnyConfig()) {
            config.parentConfig?.isYx ?: false
        } else {
            !AppSdk.get().channel().equals(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 102), ignoreCase = true)
        }
    } else {
        true
    }
    if (allowed) return
    setExcludeFromRecents(false)
}

fun Activity.setExcludeFromRecents(excluded: Boolean, useCoroutine: Boolean = true) {
    // On this path the call returns before any task has been updated.
    if (useCoroutine) {
        GlobalScope.launch {
            (getSystemService(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 112)) as? ActivityManager)?.appTasks?.forEach { appTask ->
                appTask.setExcludeFromRecents(excluded)
            }
        }
    } else {
        val activityManager = getSystemService(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 140)) as? ActivityManager
        activityManager?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(excluded)
        }
    }
}
