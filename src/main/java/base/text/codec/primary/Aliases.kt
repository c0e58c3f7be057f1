/*
 * Lets this package call the string decoder by the name Strings.
 */
package base.text.codec.primary

typealias Strings = tools.text.codec.decoder.StringDecoder
