/*
 * Gives the codec's StringDecoder the name Strings in this package.
 */
package platform.text.encoding.support

typealias Strings = tools.text.codec.decoder.StringDecoder
