/*
 * Lets this package name StringDecoder as ResourceIds; both are one type.
 */
package app.util2

typealias ResourceIds = tools.text.codec.decoder.StringDecoder
