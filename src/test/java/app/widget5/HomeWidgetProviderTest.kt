package app.widget5

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.relaunch.RelaunchReceiver
import app.widget.update.WidgetUpdateScheduler
import cn.piandroidevt.rfctsaio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class HomeWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun enablingTheWidgetSchedulesItsRefreshAndDisablingStopsIt() {
        // The startup provider initialises WorkManager in the app; Robolectric creates no providers.
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        HomeWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        // the refresh is queued under hidden string 190
        val work = WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(StringDecoder.decode(byteArrayOf(), 190)).get()
        assertTrue(work.any { !it.state.isFinished })

        HomeWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertFalse(WidgetUpdateScheduler.enabled)
    }

    @Test
    fun aPlacedWidgetShowsTheSpeedAndItsButtonsBringTheAppBack() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(HomeWidgetProvider::class.java, R.layout.fws)
        val view = widgets.getViewFor(id)
        // no traffic counted yet: the slow level at zero bytes a second
        assertEquals("Slow 0 B/s", view.findViewById<TextView>(R.id.rfd).text.toString())
        assertNotNull(view.findViewById<ProgressBar>(R.id.mcq))

        RelaunchReceiver().onReceive(app, Intent(RelaunchReceiver.actionRelaunch))
        val launched = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, launched.component)
    }
}
