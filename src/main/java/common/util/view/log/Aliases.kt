/*
 * Makes the Outlines class available in this package as LogUtil.
 */
package common.util.view.log

typealias LogUtil = tools.text.codec.outline.Outlines
