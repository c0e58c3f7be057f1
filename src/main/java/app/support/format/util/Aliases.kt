/*
 * LogUtil here is the ad module's logging class, unlike the sibling LogUtil aliases that mean
 * Outlines.
 */
package app.support.format.util

typealias LogUtil = ad.common.base.core.util.log.LogUtil
