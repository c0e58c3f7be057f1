/*
 * StringDecoder alias; decode(bytes, 192) gives "#0000C0".
 */
package textcodec.core.strings.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
