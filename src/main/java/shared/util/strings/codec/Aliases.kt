/*
 * StringDecoder alias; its output always starts with "#", whatever the index.
 */
package shared.util.strings.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
