/*
 * StringCipher here again means StringDecoder, not the forwarding StringCipher object.
 */
package support.strings.codec.cipher

typealias StringCipher = tools.text.codec.decoder.StringDecoder
