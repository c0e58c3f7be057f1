/*
 * All three names here mean StringDecoder, including Strings and TextDecoder.
 */
package shared.text.codec.impl

typealias Strings = tools.text.codec.decoder.StringDecoder
typealias TextCipher = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
