/*
 * StringDecoder alias; a decode result is at least seven characters, "#" included.
 */
package setupClickListeners.text.strings.cipher

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
