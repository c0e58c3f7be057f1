/*
 * Lets this package use StringDecoder by its simple name.
 */
package app.base.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
