/*
 * Exposes the shared string decoder to this package as StringDecoder.
 */
package lib.core.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
