/*
 * Lets code here use the shared framework logger as Logger.
 */
package lib.base.android.framework.util.log

typealias Logger = base.framework.common.core.support.log.Logger
