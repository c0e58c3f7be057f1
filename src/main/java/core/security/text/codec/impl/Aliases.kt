/*
 * Makes the StringDecoder class available in this package by its name.
 */
package core.security.text.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
