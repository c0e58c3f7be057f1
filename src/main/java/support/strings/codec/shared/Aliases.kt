/*
 * StringDecoder alias under support.strings.codec.shared; decode(bytes, 300) gives "#00012C".
 */
package support.strings.codec.shared

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
