/* Stand-in for the APM SDK's watchdog switch (not served): on, as the SDK ships it. */
package watchdog.app.detector.thread

object WatchdogSettings {
    @JvmField
    var enabled = true
}
