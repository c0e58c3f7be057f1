/*
 * Lets this package use one decoder type under another name.
 */
package app.common.codec.strings.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
