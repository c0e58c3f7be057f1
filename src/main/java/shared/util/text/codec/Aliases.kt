/*
 * Local StringDecoder name; index 100 gives "#000064".
 */
package shared.util.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
