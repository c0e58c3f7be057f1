/*
 * StringDecoder alias; index 9 gives "#000009".
 */
package support.strings.decoder.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
