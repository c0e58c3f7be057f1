/*
 * ResourceStringDecoder and StringDecoder are one type: the decoder package's StringDecoder.
 */
package app.support.text.codec.decoder

typealias ResourceStringDecoder = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
