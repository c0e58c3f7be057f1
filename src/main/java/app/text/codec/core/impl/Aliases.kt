/*
 * Three names for one type: StringCodec, StringDecoder and TextDecoder all mean StringDecoder.
 */
package app.text.codec.core.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
