/*
 * Gives one decoder type a local name within this package.
 */
package app.codec.text

typealias TextCodec = tools.text.codec.decoder.StringDecoder
