/*
 * Lets this package call tools.text.codec.decoder.StringDecoder by the name StringCodec.
 */
package util.text.codec.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
