/*
 * Lets code in this package use the framework's Logger under the name AppLogger.
 */
package app.base.core.logging.internal.output.console

typealias AppLogger = base.framework.common.core.support.log.Logger
