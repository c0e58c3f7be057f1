/*
 * Gives this package short names for ad logging, core logging and tag-logger types.
 */
package app.log

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
typealias Logger = base.framework.common.core.support.log.Logger
typealias LoggingService = app.cache.kv.TagLogger
