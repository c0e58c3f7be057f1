/*
 * Gives this package two names, BaseLog and LogProvider, for two different types.
 */
package app.ui.log

typealias BaseLog = app.mine.log.LogUtil
typealias LogProvider = base.framework.common.core.support.log.Logger
