/*
 * Turns the exclude-from-recents flag on or off for each of the app's tasks and reports the new
 * state to the registered listeners.
 */
package app.cache3

import android.app.Activity
import android.app.ActivityManager
import app.diagnostics.info.Listener
import app.lifecycle2.LiveEvent
import tools.text.codec.decoder.TextDecoder
import java.util.ArrayList

internal class RecentsExcluder {
    var excluded = false
    lateinit var excludeSubject: LiveEvent<Boolean>
    var listeners: List<Listener> = ArrayList()

    fun setExcludeFromRecents(activity: Activity?, state: Boolean) {
        if (activity == null) return
        try {
            val manager: ActivityManager? = TextDecoder
                .decode(byteArrayOf(), 230)
                .let { activity.getSystemService(it) as? ActivityManager }
            // Returns without notifying anyone if the service is unavailable.
            val appTasks = manager?.appTasks ?: return

            appTasks.forEach {
                it.setExcludeFromRecents(state)
                // Listeners run once per task, so two tasks give each listener two calls.
                listeners.forEach { it.onResult(state) }
            }

        } catch (e: Exception) {
        }
    }
}
