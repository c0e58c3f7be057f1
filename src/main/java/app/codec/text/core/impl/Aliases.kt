/*
 * Lets this package refer to one decoder type by another name.
 */
package app.codec.text.core.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
