/*
 * Lets code in this package use ad.common.base.core.util.log.LogUtil as LogUtil.
 */
package com.toolkit.core.util

typealias LogUtil = ad.common.base.core.util.log.LogUtil
