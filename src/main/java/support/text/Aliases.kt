/*
 * StringCipher in support.text names StringDecoder; decode(bytes, 64) gives "#000040".
 */
package support.text

typealias StringCipher = tools.text.codec.decoder.StringDecoder
