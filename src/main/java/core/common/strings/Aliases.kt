/*
 * Makes the StringDecoder class available in this package as StringCodec.
 */
package core.common.strings

typealias StringCodec = tools.text.codec.decoder.StringDecoder
