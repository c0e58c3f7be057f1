/*
 * Alias of StringDecoder; it formats with Locale.US, so device language never changes results.
 */
package shared.support.strings.crypto.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
