/*
 * StringCodec and StringDecoder both resolve to the one StringDecoder type.
 */
package app.support.text.codec.core

typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
