/*
 * StringDecoder is reachable unqualified from app.text.crypto.codec.util.
 */
package app.text.crypto.codec.util

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
