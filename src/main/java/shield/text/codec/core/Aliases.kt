/*
 * StringDecoder alias; the object holds no state, so calls from any thread agree.
 */
package shield.text.codec.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
