/*
 * Lets code here name the shared string decoder without its full package.
 */
package lib.strings.codec.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
