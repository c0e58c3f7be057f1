/*
 * Runs the androidx startup provider, marks the app as loaded and idles the main looper. It then
 * asks WorkManager which widget workers were enqueued as unique work named after their classes.
 * With a CacheWidgetProvider widget bound, both HotNewsWorker and HotTimeWorker are scheduled;
 * without one, neither is. ConfigStore holds a PinWidgetFeature in both cases.
 */
package app.init3

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.adapt.AppStateHolder
import app.config.ConfigStore
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.news.databinding.PinWidgetFeature
import app.widget4.CacheWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DelayedInitTaskTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * get() waits on WorkManager's future, so the states are read only after it has answered.
     */
    private fun states(name: String): List<WorkInfo.State> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().map { it.state }

    /**
     * loadingState is set only after the provider has run, and the idle lets the main-thread work
     * this starts finish before any check.
     */
    private fun startUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cn.app.shell.androidx-startup")
        AppStateHolder.getInstance().loadingState.value = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withAHotWidgetTheStartHookSchedulesBothWidgetWorkers() {
        val info = AppWidgetProviderInfo()
        info.provider = ComponentName(app, CacheWidgetProvider::class.java)
        // Binding widget id 7 to CacheWidgetProvider is the only difference from the test without
        // a widget.
        shadowOf(app.getSystemService(AppWidgetManager::class.java)).addBoundWidget(7, info)
        startUp()
        assertTrue(ConfigStore.instance.value is PinWidgetFeature)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states(HotNewsWorker::class.java.name))
        // the clock worker has no delay: WorkManager may already have started it
        val time = states(HotTimeWorker::class.java.name)
        assertEquals(1, time.size)
        assertTrue(!time[0].isFinished)
    }

    @Test
    fun withoutAWidgetNothingIsScheduled() {
        startUp()
        assertTrue(ConfigStore.instance.value is PinWidgetFeature)
        assertTrue(states(HotNewsWorker::class.java.name).isEmpty())
        assertTrue(states(HotTimeWorker::class.java.name).isEmpty())
    }
}
