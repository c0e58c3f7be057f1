/*
 * Names StringDecoder StringCodec in this package; one type.
 */
package app.guard.strings.internal.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
