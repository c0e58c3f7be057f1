/*
 * StringCodec here names the StringDecoder class of tools.text.codec.decoder.
 */
package app.protect.text.codec.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
