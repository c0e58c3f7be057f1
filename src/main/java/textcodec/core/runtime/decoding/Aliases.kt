/*
 * ByteStringDecoder here means StringDecoder, not the ByteStringDecoder object.
 */
package textcodec.core.runtime.decoding

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
