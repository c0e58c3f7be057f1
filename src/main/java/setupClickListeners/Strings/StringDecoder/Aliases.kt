/*
 * Same StringDecoder object; decode(bytes, 10) returns "#00000A" through this name.
 */
package setupClickListeners.Strings.StringDecoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
