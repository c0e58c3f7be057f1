/*
 * Gives the common LogUtil class this shorter name in app.action.log.
 */
package app.action.log

typealias LogUtil = ad.common.base.core.util.log.LogUtil
