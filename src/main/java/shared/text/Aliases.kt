/*
 * Three names here, StringCodec, StringDecoder and Strings, all mean the StringDecoder object.
 */
package shared.text

typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias Strings = tools.text.codec.decoder.StringDecoder
