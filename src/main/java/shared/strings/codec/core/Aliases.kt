/*
 * StringDecoder alias; hex in its output is upper case, index 43981 gives "#00ABCD".
 */
package shared.strings.codec.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
