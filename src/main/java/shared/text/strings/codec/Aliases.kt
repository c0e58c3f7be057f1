/*
 * Same object as StringDecoder; decode(bytes, 31) gives "#00001F".
 */
package shared.text.strings.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
