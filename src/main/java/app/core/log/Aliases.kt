/*
 * Re-exports the framework's Logger under its own simple name here.
 */
package app.core.log

typealias Logger = base.framework.common.core.support.log.Logger
