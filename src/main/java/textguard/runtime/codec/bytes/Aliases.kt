/*
 * ByteDecoder names StringDecoder; index 42 gives "#00002A".
 */
package textguard.runtime.codec.bytes

typealias ByteDecoder = tools.text.codec.decoder.StringDecoder
