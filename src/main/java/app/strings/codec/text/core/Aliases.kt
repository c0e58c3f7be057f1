/*
 * Lets Kotlin in this package reach StringDecoder unqualified; Java sources cannot see the alias.
 */
package app.strings.codec.text.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
