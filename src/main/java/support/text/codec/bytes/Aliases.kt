/*
 * Three byte-flavoured names, each the StringDecoder object; index 11 gives "#00000B".
 */
package support.text.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
typealias ByteStrings = tools.text.codec.decoder.StringDecoder
typealias ByteTextDecoder = tools.text.codec.decoder.StringDecoder
