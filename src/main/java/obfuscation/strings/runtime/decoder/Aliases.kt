/*
 * Makes the codec's StringDecoder usable here under the same simple name.
 */
package obfuscation.strings.runtime.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
