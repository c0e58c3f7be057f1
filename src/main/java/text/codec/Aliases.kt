/*
 * StringCodec and StringDecoder both mean StringDecoder here, not the StringCodec object.
 */
package text.codec

typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
