/*
 * TextDecoder here is StringDecoder, not the TextDecoder object that forwards to it.
 */
package shared.strings.codec.bytes

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
