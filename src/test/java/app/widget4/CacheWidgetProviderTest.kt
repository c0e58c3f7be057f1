package app.widget4

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CacheWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun states(worker: Class<*>): List<WorkInfo.State> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(worker.name).get().map { it.state }

    @Test
    fun enablingTheWidgetSchedulesTheHotListAndClockWorkers() {
        // The startup provider initialises WorkManager in the app; Robolectric creates no providers.
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        CacheWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states(HotNewsWorker::class.java))
        assertEquals(1, states(HotTimeWorker::class.java).size)
    }
}
