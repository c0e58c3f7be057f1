/*
 * StringCipher here is StringDecoder, unlike tools.text.codec.decoder.StringCipher itself.
 */
package support.common.text.crypto

typealias StringCipher = tools.text.codec.decoder.StringDecoder
