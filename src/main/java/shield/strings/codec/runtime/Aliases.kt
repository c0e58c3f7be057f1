/*
 * StringDecoder alias; index 512 decodes to "#000200".
 */
package shield.strings.codec.runtime

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
