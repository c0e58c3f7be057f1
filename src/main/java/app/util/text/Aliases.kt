/*
 * Gives this package three names; LogUtil names a type from a different package than the other
 * two.
 */
package app.util.text

typealias LogUtil = ad.common.base.core.util.log.LogUtil
typealias StringBuilderDecoder = tools.text.codec.outline.Outlines
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
