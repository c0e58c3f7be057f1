/*
 * Re-exports the nested ArrayHelpers.AdLogger type under this support package.
 */
package com.common.util.lang.delegate.support

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
