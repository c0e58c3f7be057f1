/*
 * Makes the text codec's StringDecoder usable here by its short name.
 */
package ad.strings.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
