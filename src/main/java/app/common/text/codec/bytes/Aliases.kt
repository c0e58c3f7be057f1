/*
 * Re-exports the decoder package's ByteStringDecoder under the same simple name.
 */
package app.common.text.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.ByteStringDecoder
