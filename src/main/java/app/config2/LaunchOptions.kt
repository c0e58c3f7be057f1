package app.config2

import app.common.base.support.data.logging.Logger
import java.util.concurrent.Callable

data class LaunchOptions(val enabled: Boolean = false, val size: Dimensions, val classFactory: Callable<Class<*>>, val serviceFactory: Callable<Logger.LogEntry> = ServiceCallable, val strict: Boolean = false, val fastPath: Boolean = false, val nameFactory: Callable<String> = DefaultNameCallable)
