/*
 * StringDecoder alias; formatting uses Locale.US, so results match on every device.
 */
package support.text.codec.runtime

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
