/*
 * These tests rely on Robolectric creating the manifest's Application before each test. They check
 * side effects of its start-up hooks: a registered route, the installed crash handler, the monitor
 * configuration and a first-run timestamp in Prefs.
 */
package app.startup2

import app.routing.registry.RouteRegistry
import app.crash.report.CrashReporter
import app.startup3.DDInitializer
import com.app.common.store.Prefs
import core.data.sync.state.StartupState
import core.monitor.apm.runtime.MonitorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    @Test
    fun applicationStartRegistersTheOutsideLinkRoutes() {
        // the Application has run its start-up hooks; this one maps hidden path 199 to hidden page 175
        var target = ""
        // resolve passes the page to the callback synchronously, so target can be read on the next
        // line.
        RouteRegistry.router().resolve(StringDecoder.decode(byteArrayOf(), 199)) { target = it }
        assertEquals(StringDecoder.decode(byteArrayOf(), 175), target)
        // target already holds page 175 here, so the "" result shows that the callback is called
        // with an empty string for an unregistered path.
        RouteRegistry.router().resolve("/not/registered") { target = it }
        assertEquals("", target)
    }

    @Test
    fun applicationStartInstallsTheCrashHandler() {
        assertTrue(CrashReporter.enabled)
        // assertSame checks identity: Handler2 itself must be the default handler, not a wrapper
        // around it.
        assertSame(CrashReporter.Handler2, Thread.getDefaultUncaughtExceptionHandler())
    }

    @Test
    fun applicationStartConfiguresTheMonitorAndRecordsTheFirstRun() {
        // the APM hook configures the monitor on a background thread
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s until StartupState.initialized turns true; the
        // assertion right after it fails if the deadline passed first.
        while (!StartupState.initialized.get() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(StartupState.initialized.get())
        val config = MonitorManager.Holder.INSTANCE.config
        assertNotNull(config)
        // Expects a 3000 ms timeout and the watchdog switched on.
        assertEquals(3000L, config!!.timeoutMs)
        assertTrue(config.watchdogEnabled)
        // Any positive long under the key built by DDInitializer counts as the first run having
        // been recorded; 0 is the default when nothing is stored.
        assertTrue(Prefs.getLong(DDInitializer().buildConfigKey(), 0L) > 0L)
    }
}
