/*
 * Makes the StringDecoder class available in this package as ByteStringDecoder.
 */
package core.text.codec.bytes.internal

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
