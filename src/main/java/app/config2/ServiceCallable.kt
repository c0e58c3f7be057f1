/*
 * Returns Logger's default entry on every call; LaunchOptions uses it as its default service
 * factory.
 */
package app.config2

import base.framework.common.core.support.log.Logger
import java.util.concurrent.Callable

object ServiceCallable : Callable<Logger.LogEntry> {
    override fun call(): Logger.LogEntry {
        return Logger.defaultEntry()
    }
}
