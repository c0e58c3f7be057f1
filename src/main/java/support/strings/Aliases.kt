/*
 * StringCipher in support.strings is StringDecoder; index 20 gives "#000014".
 */
package support.strings

typealias StringCipher = tools.text.codec.decoder.StringDecoder
