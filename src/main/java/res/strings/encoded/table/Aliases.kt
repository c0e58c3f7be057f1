/*
 * Makes the codec's StringDecoder usable here under the same simple name.
 */
package res.strings.encoded.table

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
