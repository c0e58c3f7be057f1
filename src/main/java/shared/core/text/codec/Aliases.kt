/*
 * StringDecoder under this package; index 4096 decodes to "#001000".
 */
package shared.core.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
