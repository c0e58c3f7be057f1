/*
 * Lets this package use Outlines under the name StringSupport.
 */
package ad.strings.support

typealias StringSupport = tools.text.codec.outline.Outlines
