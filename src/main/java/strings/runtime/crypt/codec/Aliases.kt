/*
 * StringDecoder alias; decode(bytes, 160) gives "#0000A0".
 */
package strings.runtime.crypt.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
