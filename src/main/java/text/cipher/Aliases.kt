/*
 * StringCipher names StringDecoder; index 15 gives "#00000F".
 */
package text.cipher

typealias StringCipher = tools.text.codec.decoder.StringDecoder
