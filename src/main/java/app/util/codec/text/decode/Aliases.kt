/*
 * Lets this package use the StringCodec type by its own name.
 */
package app.util.codec.text.decode

typealias StringCodec = tools.text.codec.decoder.StringCodec
