/*
 * Lets this package reach the shared string decoder as StringCodec.
 */
package lib.codec.text.encoding.internal.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
