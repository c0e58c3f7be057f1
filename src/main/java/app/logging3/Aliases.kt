/*
 * Gives this package its own Logger name for the shared support Logger.
 */
package app.logging3

typealias Logger = base.framework.common.core.support.log.Logger
