/*
 * Lets this package name base.framework.common.core.support.log.Logger as Logger.
 */
package video.player.common.log

typealias Logger = base.framework.common.core.support.log.Logger
