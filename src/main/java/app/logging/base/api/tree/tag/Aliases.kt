/*
 * Lets this package refer to the shared support Logger simply as Logger.
 */
package app.logging.base.api.tree.tag

typealias Logger = base.framework.common.core.support.log.Logger
