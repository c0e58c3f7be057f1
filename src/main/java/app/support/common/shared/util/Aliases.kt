/*
 * AdLogger names a class nested in ArrayHelpers, so callers here can skip the outer name.
 */
package app.support.common.shared.util

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
