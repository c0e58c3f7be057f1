/*
 * Gives the codec's StringDecoder the name StringCipher in this package.
 */
package platform.strings.codec.xor

typealias StringCipher = tools.text.codec.decoder.StringDecoder
