/*
 * Lets this package refer to StringDecoder under the name ByteCodec.
 */
package app.base.platform.common.codec

typealias ByteCodec = tools.text.codec.decoder.StringDecoder
