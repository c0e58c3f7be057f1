/*
 * AdLogger refers to the nested type ArrayHelpers.AdLogger without its outer name.
 */
package shared.ads.sdk.tracking.core.logger

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
