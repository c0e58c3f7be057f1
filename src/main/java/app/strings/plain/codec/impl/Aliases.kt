/*
 * The same StringDecoder alias, for the sibling impl package.
 */
package app.strings.plain.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
