/*
 * StringCipher here names the StringDecoder object, not tools.text.codec.decoder.StringCipher.
 */
package secure.strings.codec.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
