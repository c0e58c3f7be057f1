/*
 * StringCipher here names the StringDecoder class of tools.text.codec.decoder.
 */
package app.protect.strings.codec.runtime

typealias StringCipher = tools.text.codec.decoder.StringDecoder
