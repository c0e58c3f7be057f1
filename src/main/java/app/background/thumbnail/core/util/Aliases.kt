/*
 * Lets code in this package use the common LogUtil unqualified.
 */
package app.background.thumbnail.core.util

typealias LogUtil = ad.common.base.core.util.log.LogUtil
