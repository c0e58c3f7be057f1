/*
 * Alias of the StringDecoder object; index 255 comes back as "#0000FF".
 */
package setupClickListeners.codec.strings.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
