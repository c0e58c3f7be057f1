/*
 * StringDecoder is reachable unqualified from app.support.text through this alias.
 */
package app.support.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
