/*
 * Gives tools.text.codec.decoder.StringDecoder the local name StringCodec in this package.
 */
package app.security

typealias StringCodec = tools.text.codec.decoder.StringDecoder
