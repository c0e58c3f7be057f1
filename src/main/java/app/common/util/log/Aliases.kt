/*
 * LogUtil names the ad module's LogUtil; Logger and LogWriter both name the framework Logger.
 */
package app.common.util.log

typealias LogUtil = ad.common.base.core.util.log.LogUtil
typealias Logger = base.framework.common.core.support.log.Logger
typealias LogWriter = base.framework.common.core.support.log.Logger
