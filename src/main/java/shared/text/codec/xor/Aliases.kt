/*
 * XorText is one more name for StringDecoder; decode(bytes, 0x123456) gives "#123456".
 */
package shared.text.codec.xor

typealias XorText = tools.text.codec.decoder.StringDecoder
