/*
 * Strings here is StringDecoder itself, not tools.text.codec.decoder.Strings.
 */
package shield.text.codec.bytes

typealias Strings = tools.text.codec.decoder.StringDecoder
