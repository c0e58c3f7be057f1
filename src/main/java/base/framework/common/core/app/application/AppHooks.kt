/*
 * attachBaseContext must be called first, because it picks the active hooks that every later call
 * uses. A hook is active when it is enabled and is not main-process-only outside the main process.
 * onCreate runs each async hook's onCreate and onPostCreate back to back on one lazily made
 * thread. The sync hooks all get onCreate before any gets onPostCreate.
 */
package base.framework.common.core.app.application

import android.app.Application
import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the start-up hooks in priority order (highest first): synchronous ones on the calling
 * (main) thread, asynchronous ones one after another on a background thread.
 */
class AppHooks(hooks: List<AppHook>) {

    /**
     * The sort is stable, so hooks with equal priority keep their list order.
     */
    private val all = hooks.sortedByDescending { it.priority() }

    /**
     * This stays empty until attachBaseContext runs, so every lifecycle call before that does
     * nothing.
     */
    private var active: List<AppHook> = emptyList()

    private val background: ExecutorService by lazy {
        Executors.newSingleThreadExecutor { Thread(it, "app-hooks") }
    }

    fun attachBaseContext(application: Application, context: Context, mainProcess: Boolean) {
        active = all.filter { it.isEnabled() && (mainProcess || !it.mainProcessOnly()) }
        active.forEach { it.attachBaseContext(application, context) }
    }

    fun onCreate(application: Application) {
        // partition keeps priority order within both the async and the sync halves.
        val (async, sync) = active.partition { it.isAsync() }
        async.forEach { hook ->
            background.execute {
                hook.onCreate(application)
                hook.onPostCreate(application)
            }
        }
        sync.forEach { it.onCreate(application) }
        sync.forEach { it.onPostCreate(application) }
    }

    fun onTerminate(application: Application) {
        active.forEach { it.onTerminate(application) }
    }

    fun onLowMemory(application: Application) {
        active.forEach { it.onLowMemory(application) }
    }

    fun onTrimMemory(application: Application, level: Int) {
        active.forEach { it.onTrimMemory(application, level) }
    }
}
