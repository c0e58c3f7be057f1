/*
 * Makes the codec's StringCodec usable here under the same simple name.
 */
package platform.security.strings.codec

typealias StringCodec = tools.text.codec.decoder.StringCodec
