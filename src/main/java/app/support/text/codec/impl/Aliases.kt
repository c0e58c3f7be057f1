/*
 * Two names, StringCodec and TextDecoder, both stand for StringDecoder.
 */
package app.support.text.codec.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
