/*
 * Gives three logging-related types local names within this package.
 */
package app.common.log

typealias LogUtil = tools.text.codec.outline.Outlines
typealias LogUtils = base.framework.common.core.support.log.Logger
typealias DebugLogger = app.cache.kv.TagLogger
