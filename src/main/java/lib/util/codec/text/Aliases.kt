/*
 * Lets this package use the shared StringCodec type as TextCodec.
 */
package lib.util.codec.text

typealias TextCodec = tools.text.codec.decoder.StringCodec
