/*
 * Here AdLogger, AppLogger and LogUtil give local names to three existing types.
 */
package app.common.util

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
typealias AppLogger = base.framework.common.core.support.log.Logger
typealias LogUtil = app.common.span.SpanHelper
