package app.config2

import app.common.base.support.data.logging.Logger
import java.util.concurrent.Callable

object ServiceCallable : Callable<Logger.LogEntry> {
    override fun call(): Logger.LogEntry {
        return Logger.defaultEntry()
    }
}
