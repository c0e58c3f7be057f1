/*
 * Lets app.common.text.codec use StringDecoder under the name ByteStringLookup.
 */
package app.common.text.codec

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
