/*
 * LogUtil names the ad common LogUtil type from this package.
 */
package base.component.io.core.core

typealias LogUtil = ad.common.base.core.util.log.LogUtil
