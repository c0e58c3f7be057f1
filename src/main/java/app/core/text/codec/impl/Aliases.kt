/*
 * StringCipher and StringCodec both name the shared StringDecoder type here.
 */
package app.core.text.codec.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
typealias StringCodec = tools.text.codec.decoder.StringDecoder
