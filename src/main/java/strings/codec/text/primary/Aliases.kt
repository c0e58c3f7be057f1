/*
 * StringDecoder alias; index 3000 gives "#000BB8".
 */
package strings.codec.text.primary

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
