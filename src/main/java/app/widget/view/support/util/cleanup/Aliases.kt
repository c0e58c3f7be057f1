/*
 * AdLogger names the AdLogger type nested in ArrayHelpers.
 */
package app.widget.view.support.util.cleanup

typealias AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
