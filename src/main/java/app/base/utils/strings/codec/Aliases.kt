/*
 * Lets this package refer to StringDecoder under the name ResourceIds.
 */
package app.base.utils.strings.codec

typealias ResourceIds = tools.text.codec.decoder.StringDecoder
