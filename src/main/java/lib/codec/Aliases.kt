/*
 * Lets this package use the shared string decoder as TextCodec.
 */
package lib.codec

typealias TextCodec = tools.text.codec.decoder.StringDecoder
