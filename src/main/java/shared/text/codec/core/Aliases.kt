/*
 * Strings is the forwarding Strings object; TextDecoder is StringDecoder, not the TextDecoder
 * object.
 */
package shared.text.codec.core

typealias Strings = tools.text.codec.decoder.Strings
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
