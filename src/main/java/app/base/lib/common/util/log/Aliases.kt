/*
 * Lets this package refer to the framework Logger under the name AppLog.
 */
package app.base.lib.common.util.log

typealias AppLog = base.framework.common.core.support.log.Logger
