/*
 * StringDecoder and TextDecoder here both stand for one shared decoder type.
 */
package lib.strings.codec.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
