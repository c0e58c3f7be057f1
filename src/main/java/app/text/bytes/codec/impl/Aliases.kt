/*
 * ByteArrayStringDecoder here is the decoder package's own class of that name, not StringDecoder.
 */
package app.text.bytes.codec.impl

typealias ByteArrayStringDecoder = tools.text.codec.decoder.ByteArrayStringDecoder
