package core.platform.app.startup.util.checks

import base.framework.common.core.app.application.AppComponentHolder
import core.app.env.info.process.ProcessUtils

object StartupChecks {
    /** The process the start-up runs in. */
    @JvmStatic
    fun currentState(): String = ProcessUtils.currentProcessName()

    @JvmStatic
    fun current(): String = currentState()

    /** Start-up work is for the app's main process: true for any other process. */
    @JvmStatic
    fun shouldSkip(processName: String): Boolean =
        processName != AppComponentHolder.baseAppComponent.context().packageName
}
