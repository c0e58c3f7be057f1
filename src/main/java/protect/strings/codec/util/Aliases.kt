/*
 * Makes the codec's StringDecoder usable here under the same simple name.
 */
package protect.strings.codec.util

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
