/*
 * In this package AppLogger is another name for the framework Logger.
 */
package app.core.base.keyboard

typealias AppLogger = base.framework.common.core.support.log.Logger
