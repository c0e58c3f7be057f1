/*
 * StringCodec and TextDecoder here are two names for the shared decoder.
 */
package lib.text.codec.strings

typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
