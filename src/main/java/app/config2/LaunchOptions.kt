/*
 * Bundles launch settings; size and classFactory are required, and the service and name factories
 * default to the shared singleton callables.
 */
package app.config2

import base.framework.common.core.support.log.Logger
import java.util.concurrent.Callable

data class LaunchOptions(val enabled: Boolean = false, val size: Dimensions, val classFactory: Callable<Class<*>>, val serviceFactory: Callable<Logger.LogEntry>? = ServiceCallable, val strict: Boolean = false, val fastPath: Boolean = false, val nameFactory: Callable<String> = DefaultNameCallable)
