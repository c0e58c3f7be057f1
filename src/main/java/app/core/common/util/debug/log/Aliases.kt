/*
 * Re-exports the framework's Logger under its own simple name here.
 */
package app.core.common.util.debug.log

typealias Logger = base.framework.common.core.support.log.Logger
