/*
 * Another package's name for the StringDecoder object; a typealias wraps nothing.
 */
package setupClickListeners.Strings.StringDecoder.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
