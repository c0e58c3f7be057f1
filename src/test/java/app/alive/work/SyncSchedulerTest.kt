package app.alive.work

import android.Manifest
import android.content.ComponentName
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun workManager(): WorkManager = try {
        WorkManager.getInstance(app)
    } catch (e: IllegalStateException) {
        // the startup provider initialises WorkManager in the app; Robolectric creates no providers
        WorkManager.initialize(app, Configuration.Builder().build())
        WorkManager.getInstance(app)
    }

    /** The alive worker's queued runs once there are [count] (WorkManager writes them on its own thread). */
    private fun queued(count: Int): List<WorkInfo.State> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val states = workManager().getWorkInfosByTag(AliveWorker::class.java.name).get().map { it.state }
            if (states.size >= count || System.currentTimeMillis() > end) return states
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() { SyncScheduler.disabled = false }

    @Test
    fun theAliveWorkerIsQueuedToRunAfterTheGivenDelayUnlessSchedulingIsOff() {
        workManager()
        SyncScheduler.disabled = true
        SyncScheduler.schedulePeriodic(30)
        SyncScheduler.disabled = false
        SyncScheduler.schedulePeriodic(30)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued(1))
        // WorkManager hands its runs to the system's job scheduler, which takes a job only for a service the app
        // declares, guarded by the job-service permission
        val service = app.packageManager.getServiceInfo(ComponentName(app, SystemJobService::class.java), 0)
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, service.permission)

        // the check for a run still waiting asks under the worker's unique name, a hidden string (empty here), under
        // which WorkManager keeps no run: so it finds none and queues one more
        SyncScheduler.scheduleOnce(30)
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), queued(2))
    }
}
