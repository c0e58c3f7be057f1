/*
 * Makes the codec's StringDecoder usable here under the same simple name.
 */
package runtime.strings.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
