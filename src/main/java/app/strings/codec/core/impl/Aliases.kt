/*
 * Same-name alias: StringDecoder resolves to the decoder package's class without an import.
 */
package app.strings.codec.core.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
