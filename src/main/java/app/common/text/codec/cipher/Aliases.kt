/*
 * Here StringCipher is another name for the codec's StringDecoder type.
 */
package app.common.text.codec.cipher

typealias StringCipher = tools.text.codec.decoder.StringDecoder
