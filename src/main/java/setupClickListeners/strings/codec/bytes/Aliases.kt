/*
 * StringDecoder here means ByteArrayStringDecoder, whose decode forwards to StringDecoder.decode.
 */
package setupClickListeners.strings.codec.bytes

typealias StringDecoder = tools.text.codec.decoder.ByteArrayStringDecoder
