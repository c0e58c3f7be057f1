/*
 * Gives one decoder type two local names in this package.
 */
package app.common.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
typealias ByteCodec = tools.text.codec.decoder.StringDecoder
