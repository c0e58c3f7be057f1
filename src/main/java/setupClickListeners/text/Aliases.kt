/*
 * Strings here is StringDecoder, not the tools.text.codec.decoder.Strings object.
 */
package setupClickListeners.text

typealias Strings = tools.text.codec.decoder.StringDecoder
