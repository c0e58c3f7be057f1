/*
 * One more alias of StringDecoder; equal indexes always give equal text.
 */
package setupClickListeners.text.strings.decoding

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
