/* Stand-in for the APM SDK's monitor configuration (not served): the options the host sets. */
package core.monitor.apm.runtime

import core.report.crash.upload.impl.DefaultReporter

class MonitorConfig(builder: Builder) {
    val debugEnabled = builder.debugEnabled
    val logEnabled = builder.logEnabled
    val autoStart = builder.autoStart
    val nativeCrashEnabled = builder.nativeCrashEnabled
    val timeoutEnabled = builder.timeoutEnabled
    val timeoutMs = builder.timeoutMs
    val traceEnabled = builder.traceEnabled
    val reporter = builder.reporter
    val watchdogEnabled = builder.watchdogEnabled

    class Builder {
        var debugEnabled = false
        var logEnabled = false
        var autoStart = false
        var nativeCrashEnabled = false
        var timeoutEnabled = false
        var timeoutMs = 0L
        var traceEnabled = false
        var reporter: DefaultReporter? = null
        var watchdogEnabled = false
    }
}
